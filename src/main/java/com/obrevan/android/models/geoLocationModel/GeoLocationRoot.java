/*
 * Location lookup reply: a status string plus results that start as an empty list.
 */
package com.obrevan.android.models.geoLocationModel;

import java.util.ArrayList;

public class GeoLocationRoot {
    public ArrayList<Result> results = new ArrayList<>();
    public String status;
}
