/*
 * Callback for a bottom-sheet choice: the selected object and its index.
 */
package com.obrevan.android.interfaces;

public interface BottomSheetListListener {
    void btnPressed(Object selection, int selectionIndex);
}
