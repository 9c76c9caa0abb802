package com.obrevan.android.Charts.formatter;

/**
 * Turns an axis value into the label drawn at that value.
 */
public interface IAxisValueFormatter {
    /**
     * The value is an axis position and need not be whole.
     */
    String getFormattedValue(float value);
}
