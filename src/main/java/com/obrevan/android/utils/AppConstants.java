package com.obrevan.android.utils;

/**
 * App-wide constants, flags and the small enums that screens pass to each other.
 */
public class AppConstants {

    /**
     * Set while the back stack is popped in bulk; BaseFragment then skips its animations.
     */
    public static boolean sDisableFragmentAnimations = false;

    /**
     * Path of the URL map under the backend base (R.string.backend_base_url); SplashActivity reads it first.
     */
    public static final String URL_MAP_PATH = "urls";

    /**
     * Preference key of the URL map SplashActivity installed; BaseActivity installs it again in a process that
     * starts at another screen (a tapped notification opening MainActivity).
     */
    public static final String URL_MAP_KEY = "URL_MAP";

    /**
     * Base of the service-area GeoJSON, ending in "/". Taken from R.string.geojson_base_url when the
     * first activity starts (BaseActivity.onCreate).
     */
    public static String GEOJSON_URL;

    /**
     * Play Store listing for the id com.obrevan.android, kept as a full https link.
     */
    public static final String PLAYSTORE_URL = "https://play.google.com/store/apps/details?id=com.obrevan.android";

    /**
     * Which payment flow a screen serves: an existing system's booking or a new system's order.
     */
    public enum System {OLD_SYSTEM, NEW_SYSTEM}

    /**
     * Add-on screens of the quote builder, in the order they follow each other.
     */
    public enum QuoteBuilderNav {THERMOSTAT, HUMIDIFIER, UV, FILTER}

    /**
     * Footer rows of the active jobs list that open the history tabs.
     */
    public enum ActiveJobsNavOpen {openJobLanding, openOrderLanding}
}
