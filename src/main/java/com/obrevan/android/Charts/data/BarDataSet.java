package com.obrevan.android.Charts.data;

import com.obrevan.android.Charts.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * The bar chart's data set, built from bar entries and a label.
 */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    /** Entries here carry no icons, so there is nothing to switch off. */
    public void setDrawIcons(boolean drawIcons) {
    }
}
