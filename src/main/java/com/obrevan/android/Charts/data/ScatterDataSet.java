/*
 * Scatter data set that adds a marker shape and its pixel size to the entries and colours kept by
 * DataSet.
 */
package com.obrevan.android.Charts.data;

import android.content.Context;

import com.obrevan.android.Charts.charts.ScatterChart;
import com.obrevan.android.Charts.interfaces.datasets.IScatterDataSet;

import java.util.List;

public class ScatterDataSet extends DataSet<Entry> implements IScatterDataSet {

    /**
     * Until setScatterShape is called the set draws the pin shape at 15 px.
     */
    private ScatterChart.ScatterShape shape = ScatterChart.ScatterShape.CUSTOM_PIN;
    private float shapeSize = 15f;

    public ScatterDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /** The context gives the screen density: the pin is 24dp tall. */
    public void setScatterShape(ScatterChart.ScatterShape shape, Context context) {
        this.shape = shape;
        // The size is recomputed from density on every call, whatever shape is passed; for
        // example, density 2.0 gives 48 px.
        shapeSize = 24 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public ScatterChart.ScatterShape getScatterShape() {
        return shape;
    }

    @Override
    public float getScatterShapeSize() {
        return shapeSize;
    }
}
