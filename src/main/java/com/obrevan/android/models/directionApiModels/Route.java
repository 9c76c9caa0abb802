/*
 * One route made of legs plus an overview polyline.
 */
package com.obrevan.android.models.directionApiModels;

import java.util.ArrayList;
import java.util.List;

public class Route {

    /**
     * Starts empty, while overview_polyline starts null.
     */
    public List<Leg> legs = new ArrayList<>();
    public OverviewPolyline overview_polyline;

}
