/*
 * Holds four order URL strings whose JSON keys match the field names.
 */
package com.obrevan.android.models;

public class OrderUrls {
    public String order_fail;
    public String order_success;
    public String order_init;
    public String guest_order_init;
}
