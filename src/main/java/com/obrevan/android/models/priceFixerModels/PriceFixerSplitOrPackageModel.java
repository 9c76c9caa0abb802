/*
 * Quote details: numeric total and ids, price and equipment text, summary entries and grouped line
 * items.
 */
package com.obrevan.android.models.priceFixerModels;

import java.util.ArrayList;

public class PriceFixerSplitOrPackageModel {

    public String description;
    public double total;
    public String monthly;
    public String yearly;
    public int order_id;
    public int quote_id;
    public String identifier;
    public String tier;
    public String tonnage;
    public String seer;
    public String title;
    public String file;
    public ArrayList<SummaryItem> summary = new ArrayList<>();
    /**
     * Unlike summary, items starts null, so check before iterating.
     */
    public ArrayList<ItemModel> items = null;

}
