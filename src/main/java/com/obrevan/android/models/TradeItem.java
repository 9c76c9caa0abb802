package com.obrevan.android.models;

/**
 * One trade or expertise as listed for a technician and in the boot data.
 */
public class TradeItem {
    /**
     * Nothing in this class assigns title, so it stays null unless set reflectively.
     */
    private String title;

    public String getTitle() {
        return title;
    }
}
