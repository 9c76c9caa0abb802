package com.obrevan.android.Charts.components;

/**
 * The chart's description text. Callers only switch it off, and no text is ever set, so nothing is drawn for it.
 */
public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
