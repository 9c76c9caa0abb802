package com.obrevan.android.Charts.data;

import android.graphics.Typeface;

import com.obrevan.android.Charts.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * The data sets of a chart, their value range, and how their value texts look.
 */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    private final List<T> dataSets;
    private float valueTextSize = 9f;
    private Typeface valueTypeface;

    public ChartData(List<T> dataSets) {
        // The list is kept as given, not copied, so later changes to it are seen by the chart.
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getEntryCount() {
        int count = 0;
        // Counts entries across all sets, because isDrawingValues compares against the total.
        for (T set : dataSets) count += set.getValues().size();
        return count;
    }

    /** {xMin, xMax, yMin, yMax} over all entries, or null when there are none. */
    public float[] getMinMax() {
        float[] m = null;
        for (T set : dataSets) {
            for (Entry e : set.getValues()) {
                // The first entry seeds all four bounds, so sets with no entries leave the result
                // null.
                if (m == null) m = new float[]{e.getX(), e.getX(), e.getY(), e.getY()};
                m[0] = Math.min(m[0], e.getX());
                m[1] = Math.max(m[1], e.getX());
                m[2] = Math.min(m[2], e.getY());
                m[3] = Math.max(m[3], e.getY());
            }
        }
        return m;
    }

    /** The size in dp. */
    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTypeface(Typeface valueTypeface) {
        this.valueTypeface = valueTypeface;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }
}
