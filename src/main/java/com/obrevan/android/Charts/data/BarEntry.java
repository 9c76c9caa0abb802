package com.obrevan.android.Charts.data;

/**
 * One bar: its x position and its height.
 */
public class BarEntry extends Entry {

    /**
     * y is the bar's height from 0; negative values draw downward.
     */
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
