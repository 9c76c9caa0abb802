/*
 * One tier choice with title, description, monthly, yearly and total price texts and a checked
 * flag.
 */
package com.obrevan.android.models.priceFixerModels;

public class TierItem {

    public String title;
    public String description;
    public String tier;
    public String monthly;
    public String yearly;
    public String total;
    public boolean isChecked;


}
