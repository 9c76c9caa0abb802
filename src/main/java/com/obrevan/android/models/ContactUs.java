package com.obrevan.android.models;

/**
 * A contact-us message: what the form sends and what the server returns for it.
 */
public class ContactUs {
    public String name;
    public String email;
    public String message;

    /**
     * All three values are stored exactly as given, with no trimming or checks, and null is kept.
     */
    public ContactUs(String name, String email, String message) {
        this.name = name;
        this.email = email;
        this.message = message;
    }
}
