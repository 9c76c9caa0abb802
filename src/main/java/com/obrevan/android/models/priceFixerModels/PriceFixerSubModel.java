/*
 * One selectable add-on with name, slug, price texts, image and a checked flag.
 */
package com.obrevan.android.models.priceFixerModels;

public class PriceFixerSubModel {
    public String name;
    public String slug;
    public boolean isChecked;
    public String description;
    public String monthly;
    public String total;
    public String image;
}
