package com.obrevan.android.Charts.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.obrevan.android.Charts.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * An axis: its range (the caller's minimum/maximum where set, else the data's), its labels and how they look.
 */
public class AxisBase {

    private static final DecimalFormat DEFAULT_FORMAT = new DecimalFormat("#,##0.##");

    /**
     * NaN means unset, and calculate then uses the data's value.
     */
    private float customMinimum = Float.NaN;
    private float customMaximum = Float.NaN;
    private float axisMinimum;
    /**
     * The range is 0..1 until calculate runs, so toPixel never divides by zero before then.
     */
    private float axisMaximum = 1f;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean enabled = true;
    private boolean drawLabels = true;
    private boolean drawGridLines = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private Typeface typeface;
    private IAxisValueFormatter valueFormatter = value -> DEFAULT_FORMAT.format(value);

    public void setAxisMinimum(float min) {
        customMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMaximum = max;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force, exactly count labels are spread evenly from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public boolean isDrawLabelsEnabled() {
        return enabled && drawLabels;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public boolean isDrawGridLinesEnabled() {
        return enabled && drawGridLines;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    /** The size in dp. */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public String getFormattedLabel(float value) {
        return valueFormatter.getFormattedValue(value);
    }

    /** Sets the range from the data's minimum and maximum, unless the caller set them. An empty range is widened by 1 each way. */
    public void calculate(float dataMin, float dataMax) {
        axisMinimum = Float.isNaN(customMinimum) ? dataMin : customMinimum;
        axisMaximum = Float.isNaN(customMaximum) ? dataMax : customMaximum;
        // Equal bounds would make toPixel divide by zero, so a range of 5..5 becomes 4..6.
        if (axisMaximum == axisMinimum) {
            axisMaximum += 1f;
            axisMinimum -= 1f;
        }
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Maps value linearly from the axis range onto fromPx (at the minimum) .. toPx (at the maximum). */
    public float toPixel(float value, float fromPx, float toPx) {
        // Example: range 0..10 mapped onto 100..300 puts the value 5 at 200.
        return fromPx + (value - axisMinimum) / (axisMaximum - axisMinimum) * (toPx - fromPx);
    }

    /** The values that get a label (and a grid line): forced ones evenly spread, else about labelCount at a round step. */
    public float[] getLabelValues() {
        float range = axisMaximum - axisMinimum;
        if (forceLabels) {
            // At least 2, so count - 1 is never 0.
            int count = Math.max(2, labelCount);
            float[] values = new float[count];
            for (int i = 0; i < count; i++) values[i] = axisMinimum + range * i / (count - 1);
            return values;
        }
        // Example: range 0..47 with 6 labels gives raw 7.83, magnitude 1, n 7.83 and interval 10,
        // so the labels are 0, 10, 20, 30, 40.
        double raw = range / Math.max(1, labelCount);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        double interval = (n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * magnitude;
        double first = Math.ceil(axisMinimum / interval) * interval;
        // The 1e-6 keeps a label that floating error puts just past the maximum.
        int count = (int) Math.floor((axisMaximum - first) / interval + 1e-6) + 1;
        // A negative count is clamped so the array can still be built.
        float[] values = new float[Math.max(0, count)];
        for (int i = 0; i < values.length; i++) values[i] = (float) (first + i * interval);
        return values;
    }
}
