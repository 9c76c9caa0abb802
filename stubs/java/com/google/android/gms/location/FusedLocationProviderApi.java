// Stand-in for Google Play services' FusedLocationProviderApi: updates come from Android's LocationManager
// (no Play services on these machines); the last known fix is reported first, then each new fix of the enabled
// GPS and network providers (Robolectric's ShadowLocationManager.simulateLocation delivers one), until removed or disconnected.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderApi {

    private final Map<LocationListener, android.location.LocationListener> active = new HashMap<>();

    FusedLocationProviderApi() {
    }

    /**
     * No connection check is made, whereas Play services throws IllegalStateException when the
     * client is not connected yet; of the request only the interval is used, so priority and
     * fastest interval change nothing.
     */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        Context context = client.getContext();
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        removeLocationUpdates(client, listener);
        android.location.LocationListener forward = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }

            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            public void onProviderEnabled(String provider) {
            }

            public void onProviderDisabled(String provider) {
            }
        };
        for (String provider : FusedLocationProviderClient.PROVIDERS) {
            if (lm.isProviderEnabled(provider)) {
                // Minimum distance is always 0, and a provider switched on after this call gets no
                // updates from it.
                lm.requestLocationUpdates(provider, request.interval, 0, forward, Looper.getMainLooper());
            }
        }
        active.put(listener, forward);
        client.addOnDisconnect(() -> removeLocationUpdates(client, listener));
        Location last = FusedLocationProviderClient.lastLocation(context);
        if (last != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (active.get(listener) == forward) listener.onLocationChanged(last);
            });
        }
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener forward = active.remove(listener);
        if (forward != null) {
            ((LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(forward);
        }
    }
}
