/*
 * One nearby-place result: geometry, a vicinity string, a name, city, state and postal code.
 */
package com.obrevan.android.models;

import com.obrevan.android.models.geoLocationModel.Geometry;

public class GoogleNearBySearchListItem {


    public String vicinity;
    public Geometry geometry;
    public String name;
    public String city;
    public String state;
    public String postalCode;


    /**
     * Geometry comes first in the parameter list. Every argument is stored as given, with no null
     * checks.
     */
    public GoogleNearBySearchListItem(Geometry mGeometry, String vicinity, String name, String city, String state, String postalCode) {
        this.geometry = mGeometry;
        this.vicinity = vicinity;
        this.name = name;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
    }
}
