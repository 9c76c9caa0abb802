/*
 * Data set whose entries are BarEntry values; it adds nothing to IDataSet.
 */
package com.obrevan.android.Charts.interfaces.datasets;

import com.obrevan.android.Charts.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
