/*
 * Maps one order line item with its id, title and price.
 */
package com.obrevan.android.models;

public class OrderItems {
    public int id;
    public String title;
    public double price;
}
