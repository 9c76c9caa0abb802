/*
 * Maps an order's address; the JSON key long is bound to _long because long is a Java keyword.
 */
package com.obrevan.android.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderAddress {
    public int id;
    public String address;
    public String city;
    public String state;
    public String postal_code;
    public double lat;
    @SerializedName("long")
    @Expose
    public double _long;
}
