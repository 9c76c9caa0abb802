/*
 * Receives each new device Location that the app reports.
 */
package com.obrevan.android.interfaces;

import android.location.Location;

public interface LocationListner {
    void OnAppLocationChange(Location location);
}
