package com.obrevan.android.utils;

import android.os.SystemClock;

/**
 * Shared debounce for buttons that open a screen or a video.
 */
public class MultipleClicksHandling {

    /**
     * In milliseconds. elapsedRealtime is used, so changing the wall clock neither blocks clicks
     * nor lets extra ones through.
     */
    private static final long CLICK_INTERVAL = 1000;
    private static MultipleClicksHandling instance;
    private long lastClickTime = 0;

    public static MultipleClicksHandling getInstance() {
        if (instance == null) {
            instance = new MultipleClicksHandling();
        }
        return instance;
    }

    /**
     * True when this click comes within a second of the last accepted one, so the caller drops
     * it; otherwise the click is recorded and false is returned.
     */
    public boolean TimesOfButtonClick() {
        long now = SystemClock.elapsedRealtime();
        // A dropped click does not move lastClickTime, so steady tapping still lets one click
        // through per second.
        if (now - lastClickTime < CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
