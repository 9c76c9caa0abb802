package com.obrevan.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's SharedPreferences. Objects are kept as Gson JSON. init must run before the first
 * read or write; BaseActivity.onCreate calls it, so every screen has it set.
 */
public class PreferencesManager {

    private static final String PREFS_NAME = "obrevan_prefs";
    /**
     * Application context; the utils that need the app's settings (EncryptionHelper,
     * StaticMethods) read them through it too.
     */
    static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        // The file name is fixed, so clearData wipes every key, including the stored user and the
        // video flags.
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        // A key that was never written reads as false.
        return prefs().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but the next read already sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * A null value is stored as JSON null, so getObject returns null for it.
     */
    public static void putObject(String key, Object value) {
        // Gson takes the type from value at runtime, not from the declared type.
        prefs().edit().putString(key, new Gson().toJson(value)).apply();
    }

    /**
     * Null when nothing is stored under key.
     */
    public static <T> T getObject(String key, Class<T> cls) {
        String json = prefs().getString(key, null);
        return json == null ? null : new Gson().fromJson(json, cls);
    }

    /**
     * Same as getObject, for array types such as Integer[].class.
     */
    public static <T> T getObjetList(String key, Class<T> cls) {
        return getObject(key, cls);
    }

    public static void clearData() {
        prefs().edit().clear().apply();
    }
}
