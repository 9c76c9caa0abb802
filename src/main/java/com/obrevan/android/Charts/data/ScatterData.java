/*
 * Groups scatter data sets by passing the list unchanged to ChartData's constructor.
 */
package com.obrevan.android.Charts.data;

import com.obrevan.android.Charts.interfaces.datasets.IScatterDataSet;

import java.util.List;

public class ScatterData extends ChartData<IScatterDataSet> {

    public ScatterData(List<IScatterDataSet> dataSets) {
        super(dataSets);
    }
}
