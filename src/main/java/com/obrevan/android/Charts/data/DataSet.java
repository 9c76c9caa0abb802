package com.obrevan.android.Charts.data;

import android.graphics.Color;

import com.obrevan.android.Charts.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * The entries of one set and the colours they are drawn in. The label would name the set in a legend, which no
 * chart here shows.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    private final List<T> values;
    /**
     * Colour used for every entry until setColor or setColors replaces it.
     */
    private int[] colors = {Color.rgb(140, 234, 255)};
    private boolean drawValues = true;

    /**
     * The label is accepted but not stored.
     */
    public DataSet(List<T> values, String label) {
        this.values = values;
    }

    @Override
    public List<T> getValues() {
        return values;
    }

    public void setColor(int color) {
        colors = new int[]{color};
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    @Override
    public int getColor(int index) {
        // Colours repeat in order: with three colours, index 4 gets colors[1].
        return colors[index % colors.length];
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
