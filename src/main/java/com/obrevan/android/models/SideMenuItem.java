/*
 * Holds one side menu entry: an int itemIconRecourse, a name and a selected flag.
 */
package com.obrevan.android.models;

public class SideMenuItem {
    public int itemIconRecourse;
    public String itemName;
    public boolean isSelected;

    public SideMenuItem(int itemIconRecourse, String itemName, boolean isSelected) {
        this.itemIconRecourse = itemIconRecourse;
        this.itemName = itemName;
        this.isSelected = isSelected;
    }

    /**
     * Leaves isSelected false, the boolean default.
     */
    public SideMenuItem(int itemIconRecourse, String itemName) {
        this.itemIconRecourse = itemIconRecourse;
        this.itemName = itemName;
    }
}
