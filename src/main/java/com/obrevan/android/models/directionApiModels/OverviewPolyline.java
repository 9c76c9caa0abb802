/*
 * Holds a route's overview path as one points string, kept undecoded.
 */
package com.obrevan.android.models.directionApiModels;

public class OverviewPolyline {

    public String points;

}
