/*
 * One lookup hit: its geometry and a formatted address text.
 */
package com.obrevan.android.models.geoLocationModel;

public class Result {
    public Geometry geometry;
    public String formatted_address;
}
