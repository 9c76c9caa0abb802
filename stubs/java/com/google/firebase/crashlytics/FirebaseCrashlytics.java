// Stand-in for Firebase Crashlytics: writes custom keys to the Android log (Google's servers can't be reached here).
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        Log.d("FirebaseCrashlytics", key + " = " + value);
    }
}
