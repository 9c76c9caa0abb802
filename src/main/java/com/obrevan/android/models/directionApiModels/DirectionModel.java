/*
 * Top of a directions result: a list of routes, each holding legs and an overview polyline.
 */
package com.obrevan.android.models.directionApiModels;

import java.util.ArrayList;
import java.util.List;

public class DirectionModel {

    /**
     * Starts as an empty list, so iterating works even when nothing fills it.
     */
    public List<Route> routes = new ArrayList<>();

}
