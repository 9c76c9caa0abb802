package com.obrevan.android.utils.editTextDrawbleListner;

/**
 * Enum to indicate which drawable to respond to
 */
public enum DrawablePosition {
    /**
     * Matches the four compound drawable slots of a TextView.
     */
    TOP, BOTTOM, LEFT, RIGHT
}
