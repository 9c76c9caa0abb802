/*
 * Receives a Route on success, or failRoutes, with no data, on failure.
 */
package com.obrevan.android.interfaces;

import com.obrevan.android.models.directionApiModels.Route;

public interface RoutesListner {
    void getRoutes(Route route);

    void failRoutes();
}
