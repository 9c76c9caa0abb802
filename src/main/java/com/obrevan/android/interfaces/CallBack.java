package com.obrevan.android.interfaces;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reports an action either by a single id or as a list.
 */
public interface CallBack extends AnyObjectReturnCallBack {
    void onActionPerformed(int id);

    void onActionPerformed(ArrayList list);

    // BindingContractorsDialog takes this as its AnyObjectReturnCallBack and reports the checked ids as an Integer[].
    @Override
    default void onItemClick(Object object) {
        // Only an Integer[] works here: another type throws ClassCastException, and null throws
        // NullPointerException.
        onActionPerformed(new ArrayList<>(Arrays.asList((Integer[]) object)));
    }
}
