/*
 * Item-click callback that carries the item and its list position.
 */
package com.obrevan.android.interfaces;

public interface ObjectPosiReturnCallback {
    void onItemClick(Object object, int position);
}
