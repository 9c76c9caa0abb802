/*
 * Bar data plus the bar width, which BarChart reads both to widen the x range and to size each
 * bar; 0.85 leaves a 0.15 gap between bars one unit apart.
 */
package com.obrevan.android.Charts.data;

import com.obrevan.android.Charts.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {

    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** The width of each bar in x-axis units. */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
