// Stand-in for Google Play services' LocationListener (no Play services on these machines).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
