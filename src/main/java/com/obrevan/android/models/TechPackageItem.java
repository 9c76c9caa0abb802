/*
 * Only the constructor sets the fields and only getters expose them, so an item never changes
 * after it is created; the price is kept as display text, not as a number.
 */
package com.obrevan.android.models;

/**
 * A technician's service package: its price text, title and description.
 */
public class TechPackageItem {
    private String price;
    private String title;
    private String description;

    public TechPackageItem(String price, String title, String description) {
        this.price = price;
        this.title = title;
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
