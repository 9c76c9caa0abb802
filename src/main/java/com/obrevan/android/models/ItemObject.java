/*
 * One row of a summary, which may be nested. Each amount comes both as a float and as preformatted
 * text. data and parts hold child rows of the same type and start as empty lists, so a tree of
 * rows can be walked without null checks.
 */
package com.obrevan.android.models;

import java.util.ArrayList;

public class ItemObject {
    public float service_fee;
    public String title;
    public String heading;
    public String option;//only for diagnosis for showing AC symbol
    public float total_cost;
    public float part_total_cost;
    public int quantity;
    public float price;
    public String total_cost_text;
    public String part_total_cost_text;
    public String service_fee_text;
    public String price_text;
    public boolean is_warranty;
    public ArrayList<ItemObject> data = new ArrayList<>();
    public ArrayList<ItemObject> parts = new ArrayList<>();
}
