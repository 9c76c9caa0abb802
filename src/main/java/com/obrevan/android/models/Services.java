package com.obrevan.android.models;

/**
 * A service booked on a job, as the booking and history calls list it.
 */
public class Services {
    /**
     * id has no getter and is read as a public field.
     */
    public int id;
    public String title;

    public String getTitle() {
        return title;
    }
}
