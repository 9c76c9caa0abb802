package com.obrevan.android.Charts.components;

/**
 * The horizontal axis; its labels sit below the chart.
 */
public class XAxis extends AxisBase {

    /**
     * BOTTOM is the only position, and labels are always drawn below the chart.
     */
    private XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
