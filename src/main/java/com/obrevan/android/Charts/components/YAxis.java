package com.obrevan.android.Charts.components;

/**
 * A vertical axis, on the left or the right of the chart.
 */
public class YAxis extends AxisBase {

    private boolean drawGridLinesWithOutZero;

    /** Leaves out the grid line at the value 0. */
    public void setDrawGridLinesWithOutZero(boolean withOutZero) {
        drawGridLinesWithOutZero = withOutZero;
    }

    public boolean isDrawGridLineAt(float value) {
        // The comparison is exact, so only a label value of exactly 0f loses its grid line.
        return isDrawGridLinesEnabled() && !(drawGridLinesWithOutZero && value == 0f);
    }
}
