package com.obrevan.android.Charts.utils;

import com.obrevan.android.Charts.formatter.IAxisValueFormatter;

/**
 * Labels the condition chart's columns with the system age they stand for: the caller places age n at x = n + 1,
 * so x is labelled x - 1 (x = 1 reads "0").
 */
public class NumbersXAxisFormatter implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        // Rounds first, so 3.4 and 2.6 both read "2", and x = 0 reads "-1".
        return String.valueOf(Math.round(value) - 1);
    }
}
