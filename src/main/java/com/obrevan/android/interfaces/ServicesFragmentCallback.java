/*
 * Services list callbacks for the checkbox, a picked item, and a cancel with its check state.
 */
package com.obrevan.android.interfaces;

import android.widget.CheckBox;

public interface ServicesFragmentCallback {
    void checkboxReference(CheckBox checkboxState);

    void onItemClick(Object item);

    void onCancel(boolean checkState);
}
