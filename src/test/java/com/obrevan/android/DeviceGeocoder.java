package com.obrevan.android;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's geocoder for runs and tests (use with @Config(shadows = DeviceGeocoder.class)): a location resolves to the
 * addresses a test gives it. Robolectric's own ShadowGeocoder keeps them per Geocoder, and the app makes a new one for each lookup.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    public static List<Address> addresses = new ArrayList<>();
    /** Lookups made on the main thread, where a slow answer would freeze the screen. */
    public static int mainThreadLookups;

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mainThreadLookups++;
        }
        return new ArrayList<>(addresses.subList(0, Math.min(maxResults, addresses.size())));
    }

    @Resetter
    public static void reset() {
        addresses = new ArrayList<>();
        mainThreadLookups = 0;
    }
}
