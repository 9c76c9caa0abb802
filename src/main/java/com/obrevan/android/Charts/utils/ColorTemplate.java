package com.obrevan.android.Charts.utils;

import android.graphics.Color;

public class ColorTemplate {

    /** The opaque colour of a hex string such as "#C1CFE9". */
    public static int rgb(String hex) {
        // The '#' is optional, and only the low 24 bits are used, so "#80C1CFE9" gives opaque
        // C1CFE9.
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return Color.rgb((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
    }
}
