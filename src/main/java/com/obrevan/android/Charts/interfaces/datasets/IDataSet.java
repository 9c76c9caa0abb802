package com.obrevan.android.Charts.interfaces.datasets;

import com.obrevan.android.Charts.data.Entry;

import java.util.List;

/**
 * T fixes the entry type for every set of this kind.
 */
public interface IDataSet<T extends Entry> {

    List<T> getValues();

    /** The colour of the entry at index; the set's colours repeat in order. */
    int getColor(int index);

    boolean isDrawValuesEnabled();
}
