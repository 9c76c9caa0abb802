/*
 * Holds lat and lng as public fields; the constructor fills them and callers can still overwrite
 * them.
 */
package com.obrevan.android.models.geoLocationModel;

/**
 * The geocoder's geometry.location point.
 */
public class Location {

    public double lat;
    public double lng;

    public Location(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
