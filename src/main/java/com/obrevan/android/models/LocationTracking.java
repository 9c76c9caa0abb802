/*
 * Has an empty constructor that leaves both fields null, and a two-argument constructor that sets
 * both.
 */
package com.obrevan.android.models;

/**
 * Technician location tracking: current coordinates and status.
 * */
public class LocationTracking{
    public Coordinates coordinates;
    public String status;

    public LocationTracking() {

    }

    public LocationTracking(Coordinates coordinates, String status) {
        this.coordinates = coordinates;
        this.status = status;
    }
}
