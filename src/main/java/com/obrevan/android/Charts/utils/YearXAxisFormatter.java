package com.obrevan.android.Charts.utils;

import com.obrevan.android.Charts.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * Labels bar n (at x = n, from 1) with the n-th of the given labels; other values get no label.
 */
public class YearXAxisFormatter implements IAxisValueFormatter {

    private final List<String> labels;

    public YearXAxisFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value) - 1;
        // Only whole values inside the list are labelled: 2.0 gives labels[1], but 1.5 gives ""
        // although it rounds to 2.
        return value == Math.round(value) && index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
