/*
 * Callback for a tapped item, handed over as a plain Object.
 */
package com.obrevan.android.interfaces;

public interface AnyObjectReturnCallBack {
    void onItemClick(Object object);
}
