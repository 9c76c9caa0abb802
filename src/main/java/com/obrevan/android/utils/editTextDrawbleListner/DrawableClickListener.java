package com.obrevan.android.utils.editTextDrawbleListner;

/**
 * Callback interface called when some {@link DrawablePosition} has been touched.
 */
public interface DrawableClickListener {

    /**
     * target is the drawable position that was touched.
     */
    void onClick(DrawablePosition target);
}
