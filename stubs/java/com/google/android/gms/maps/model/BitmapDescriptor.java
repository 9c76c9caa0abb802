// Stand-in for Google Play services' BitmapDescriptor: names the drawable a marker shows (no Play services on these machines).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The drawable resource, for tests that read a marker's icon. */
    public int getResourceId() {
        return resourceId;
    }
}
