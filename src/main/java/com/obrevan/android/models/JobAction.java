/*
 * A button title and a visibility flag; the constructor overwrites both field defaults.
 */
package com.obrevan.android.models;

public class JobAction{

    public String buttonTitle = "";
    public Boolean shourButtonVisible = false;

    public JobAction(String buttonTitle, Boolean shourButtonVisible) {
        this.buttonTitle = buttonTitle;
        this.shourButtonVisible = shourButtonVisible;
    }

}
