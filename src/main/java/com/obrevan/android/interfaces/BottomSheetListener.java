/*
 * Callback for a bottom-sheet button, reported only by its index.
 */
package com.obrevan.android.interfaces;

public interface BottomSheetListener {
    void btnPressed(int index);
}
