package com.obrevan.android.models.geojsonmodel;

import java.util.ArrayList;

public class Geometry {

    public String type;
    /**
     * Nested as rings, then positions, then numbers; null until filled.
     */
    public ArrayList<ArrayList<ArrayList<Double>>> coordinates = null;

}
