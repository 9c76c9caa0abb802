/*
 * Scatter data set contract that adds a marker shape and its size to IDataSet's entries and
 * colours.
 */
package com.obrevan.android.Charts.interfaces.datasets;

import com.obrevan.android.Charts.charts.ScatterChart;
import com.obrevan.android.Charts.data.Entry;

public interface IScatterDataSet extends IDataSet<Entry> {

    ScatterChart.ScatterShape getScatterShape();

    /** The shape's size in pixels. */
    float getScatterShapeSize();
}
