package com.obrevan.android.models;

/**
 * A technician's position in a location tracking record.
 */
public class Coordinates {
    public double lat;
    public double lon;

    /**
     * Leaves lat and lon at 0.0 until they are assigned.
     */
    public Coordinates() {

    }

    public Coordinates(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }
}
