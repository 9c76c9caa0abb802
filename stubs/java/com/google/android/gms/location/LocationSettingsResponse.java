// Stand-in for Google Play services' LocationSettingsResponse: the answer of a settings check that passed.
package com.google.android.gms.location;

public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
