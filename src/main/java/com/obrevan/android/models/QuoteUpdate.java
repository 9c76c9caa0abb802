/*
 * Maps a quote update JSON object to private fields with getters and setters. Every field carries
 * @Expose and an explicit @SerializedName, so the mapping also works with a Gson that excludes
 * fields lacking @Expose. Some Java names differ from their keys: quoteId is read from quote_id,
 * orderId from order_id, summaryItems from summary and itemsList from items. Number fields default
 * to 0 when a key is missing, while strings and lists stay null.
 */
package com.obrevan.android.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obrevan.android.models.priceFixerModels.ItemModel;
import com.obrevan.android.models.priceFixerModels.SummaryItem;

import java.util.List;

public class QuoteUpdate {


    @Expose
    @SerializedName("file")
    private String file;
    @Expose
    @SerializedName("tier")
    private String tier;
    @Expose
    @SerializedName("seer")
    private String seer;
    @Expose
    @SerializedName("tonnage")
    private String tonnage;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("monthly")
    private String monthly;
    @Expose
    @SerializedName("yearly")
    private String yearly;
    /**
     * A double, so a total such as 1249.5 keeps its fraction, unlike the int ids below.
     */
    @Expose
    @SerializedName("total")
    private double total;
    @Expose
    @SerializedName("identifier")
    private String identifier;
    /**
     * A missing quote_id key leaves 0, so a value of 0 cannot tell absence apart from a real zero
     * id.
     */
    @Expose
    @SerializedName("quote_id")
    private int quoteId;
    /**
     * Stays null when summary is absent, so callers of getSummary must allow for null.
     */
    @Expose
    @SerializedName("summary")
    private List<SummaryItem> summaryItems = null;
    @Expose
    @SerializedName("items")
    private List<ItemModel> itemsList = null;

    @Expose
    @SerializedName("order_id")
    private int orderId;

    /**
     * Kept as a String, unlike the int orderId, so the two ids are read with different types.
     */
    @Expose
    @SerializedName("tmp_order_id")
    private String tmp_order_id;

    /**
     * Reads tier_key, which is declared below its accessors; field order within the class does not
     * affect Gson binding.
     */
    public String getTier_key() {
        return tier_key;
    }

    public void setTier_key(String tier_key) {
        this.tier_key = tier_key;
    }

    public String getTmp_order_id() {
        return tmp_order_id;
    }

    public void setTmp_order_id(String tmp_order_id) {
        this.tmp_order_id = tmp_order_id;
    }

    /**
     * Bound to the JSON key "tier_key".
     */
    @Expose
    @SerializedName("tier_key")
    private String tier_key;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getTier() {
        return tier;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public String getSeer() {
        return seer;
    }

    public void setSeer(String seer) {
        this.seer = seer;
    }

    public String getTonnage() {
        return tonnage;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMonthly() {
        return monthly;
    }

    public void setMonthly(String monthly) {
        this.monthly = monthly;
    }

    public String getYearly() {
        return yearly;
    }

    public void setYearly(String yearly) {
        this.yearly = yearly;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * The getter and setter names use summary while the field is summaryItems; the JSON key is
     * summary.
     */
    public List<SummaryItem> getSummary() {
        return summaryItems;
    }

    public void setSummary(List<SummaryItem> summary) {
        this.summaryItems = summary;
    }

    /**
     * Returns the list bound to the items key, or null when that key is absent.
     */
    public List<ItemModel> getItems() {
        return itemsList;
    }

    public void setItems(List<ItemModel> itemsList) {
        this.itemsList = itemsList;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
