/*
 * One GeoJSON feature with a type and a geometry, plus a helper that turns its first coordinate
 * ring into map points.
 */
package com.obrevan.android.models.geojsonmodel;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class Features {

    public String type;
    public Geometry geometry;

    /**
     * Reads only the first ring; each position is [lon, lat], so [-73.9, 40.7] becomes
     * LatLng(40.7, -73.9). Null geometry, null coordinates or an empty list is printed and returns
     * null, so callers must check.
     */
    public ArrayList<LatLng> getLatLngs() {
        try {
            ArrayList<LatLng> latLngs = new ArrayList<>();
            // GeoJSON stores positions as [longitude, latitude]
            for (ArrayList<Double> l : geometry.coordinates.get(0)) {
                latLngs.add(new LatLng(l.get(1), l.get(0)));
            }
            return latLngs;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
