/*
 * A GeoJSON collection: a type string and features, which start empty.
 */
package com.obrevan.android.models.geojsonmodel;

import java.util.ArrayList;

public class GeoJson {

    public String type;
    public ArrayList<Features> features = new ArrayList<>();
}
