/*
 * Maps a block of pricing settings onto named fields through Gson, and gives each field a getter
 * and setter pair. Every value is kept as a String, so any arithmetic with these prices needs the
 * caller to parse it first. A key missing from the JSON leaves its field null.
 */
package com.obrevan.android.models;

import com.google.gson.annotations.SerializedName;

public class AllPricing {
    /**
     * Gson matches the whole dotted text as one literal key. It is not read as a path into nested
     * objects, so the JSON must hold a flat key spelled exactly like this.
     */
    @SerializedName("setting.application.pricing.diagnostic_charges")
    private String pricing_diagnostic_charges;
    @SerializedName("setting.application.pricing.part_cost_commission")
    private String pricing_part_cost_commission;
    @SerializedName("setting.application.pricing.adjust_clean_fee")
    private String pricing_adjust_clean_fee;
    @SerializedName("setting.application.pricing.adjust_clean_bundle_price")
    private String pricing_adjust_clean_bundle_price;
    @SerializedName("setting.application.pricing.repair_replace_first_price")
    private String pricing_repair_replace_first_price;
    /**
     * From here on the Java names drop the pricing_ prefix, but the JSON keys still carry the full
     * dotted form, so only the accessor names differ.
     */
    @SerializedName("setting.application.pricing.repair_replace_after_first_price")
    private String repair_replace_after_first_price;
    @SerializedName("setting.application.pricing.tuneup_charges")
    private String tuneup_charges;
    @SerializedName("setting.application.pricing.rebuild_price")
    private String rebuild_price;

    /**
     * Getters return the raw string as parsed, with no formatting and no fallback value.
     */
    public String getPricing_diagnostic_charges() {
        return pricing_diagnostic_charges;
    }

    public void setPricing_diagnostic_charges(String pricing_diagnostic_charges) {
        this.pricing_diagnostic_charges = pricing_diagnostic_charges;
    }

    public String getPricing_part_cost_commission() {
        return pricing_part_cost_commission;
    }

    public void setPricing_part_cost_commission(String pricing_part_cost_commission) {
        this.pricing_part_cost_commission = pricing_part_cost_commission;
    }

    public String getPricing_adjust_clean_fee() {
        return pricing_adjust_clean_fee;
    }

    public void setPricing_adjust_clean_fee(String pricing_adjust_clean_fee) {
        this.pricing_adjust_clean_fee = pricing_adjust_clean_fee;
    }

    public String getPricing_adjust_clean_bundle_price() {
        return pricing_adjust_clean_bundle_price;
    }

    public void setPricing_adjust_clean_bundle_price(String pricing_adjust_clean_bundle_price) {
        this.pricing_adjust_clean_bundle_price = pricing_adjust_clean_bundle_price;
    }

    public String getPricing_repair_replace_first_price() {
        return pricing_repair_replace_first_price;
    }

    public void setPricing_repair_replace_first_price(String pricing_repair_replace_first_price) {
        this.pricing_repair_replace_first_price = pricing_repair_replace_first_price;
    }

    public String getRepair_replace_after_first_price() {
        return repair_replace_after_first_price;
    }

    public void setRepair_replace_after_first_price(String repair_replace_after_first_price) {
        this.repair_replace_after_first_price = repair_replace_after_first_price;
    }

    public String getTuneup_charges() {
        return tuneup_charges;
    }

    public void setTuneup_charges(String tuneup_charges) {
        this.tuneup_charges = tuneup_charges;
    }

    public String getRebuild_price() {
        return rebuild_price;
    }

    public void setRebuild_price(String rebuild_price) {
        this.rebuild_price = rebuild_price;
    }
}
