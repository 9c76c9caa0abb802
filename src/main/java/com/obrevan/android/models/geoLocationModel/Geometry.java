/*
 * Wraps one Location; the only constructor requires it, so there is no no-argument constructor.
 */
package com.obrevan.android.models.geoLocationModel;

public class Geometry {

    public Location location;

    public Geometry(Location location) {
        this.location = location;
    }
}
