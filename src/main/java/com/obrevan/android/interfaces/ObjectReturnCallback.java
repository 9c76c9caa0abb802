/*
 * Item-click callback that carries the item and whether a button was pressed.
 */
package com.obrevan.android.interfaces;

public interface ObjectReturnCallback {
    void onItemClick(Object object, boolean isButtonClicked);
}
