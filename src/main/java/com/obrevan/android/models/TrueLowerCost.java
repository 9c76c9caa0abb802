/*
 * Maps one system offer as read from JSON: most money and text values are strings, while seer and
 * tonnage are doubles and type and labels are lists of strings.
 */
package com.obrevan.android.models;

import com.obrevan.android.models.trueLowerCost.Detail;

import java.util.ArrayList;

public class TrueLowerCost {
    public int warranty;
    public Detail detail;
    public String ahri;
    public boolean is_custom;
    public String system_image;
    public String labor_warranty_text;
    public String monthly;
    public String yearly;
    public String total;
    public String tier;
    public String tier_key;
    public String system;
    public String identifier;
    public String product_id;
    /**
     * Doubles here, unlike the String seer and tonnage in QuoteUpdate and Order.
     */
    public double seer;
    public double tonnage;
    public String installation_amount;
    public String installation_text;
    public ArrayList<String> type;
    public ArrayList<String> labels;
    public String energy_savings;
    public String repair_savings;
    public String repair_savings_warranty;
    public String true_cost;
    public String sub_title;
    public String hspf;
    public String net_monthly;
    public String title;
    public String merchant_fee;
    public String brand;
    public boolean is_popular;
    public String price;
    public String explainer_video;
}
