/*
 * One summary entry with type, title, image, description and a checked flag.
 */
package com.obrevan.android.models.priceFixerModels;

public class SummaryItem {

    public String type;
    public String title;
    public String image;
    public String description;
    public boolean isChecked;

}
