/*
 * One title and price line; price is text, not a number.
 */
package com.obrevan.android.models.priceFixerModels;

public class DataItem {

    public String title;
    public String price;

}
