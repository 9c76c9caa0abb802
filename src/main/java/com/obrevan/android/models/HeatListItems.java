/*
 * A condition name with a checkbox flag; the flag stays false until set, whichever constructor is
 * used.
 */
package com.obrevan.android.models;

public class HeatListItems {

    public String condition_name;
    public boolean isCheckboxChecked;

    public HeatListItems(String condition_name) {
        this.condition_name = condition_name;
    }


    public HeatListItems() {

    }


}
