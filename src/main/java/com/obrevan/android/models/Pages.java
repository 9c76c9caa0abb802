/*
 * Maps static page values whose JSON keys are dotted flat strings rather than nested objects, so
 * each key is bound with @SerializedName. The getters return the fields as they were read.
 */
package com.obrevan.android.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pages {
    /**
     * The dotted key is matched as one literal name, so a value nested under a setting object
     * would not bind to it.
     */
    @SerializedName("setting.application.static_pages.what_to_expect")
    private String what_to_expect;
    @SerializedName("setting.application.static_pages.about_app")
    private String about_app;
    @SerializedName("setting.application.static_pages.our_guarantee")
    private String our_guarantee;
    @SerializedName("setting.application.static_pages.terms_and_conditions")
    private String terms_and_conditions;

    @Expose
    @SerializedName("setting.application.static_pages.terms_and_conditions.android")
    public String terms_and_conditions_android;

    @SerializedName("setting.application.static_pages.privacy_policy")
    private String privacy_policy;
    @SerializedName("setting.application.static_pages.read_about_services")
    private String read_about_services;
    @SerializedName("setting.application.static_pages.useful_tips")
    private String useful_tips;
    @SerializedName("setting.application.static_pages.philosophy")
    private String philosophy;

    @SerializedName("setting.application.static_pages.pricing_platform")
    private String pricing_platform;

    public String getAbout_app() {
        return about_app;
    }

    public String getOur_guarantee() {
        return our_guarantee;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public String getRead_about_services() {
        return read_about_services;
    }

    /**
     * Returns the value from the .android key, not the plain terms_and_conditions field; for
     * example, JSON that has only the plain key gives null here.
     */
    public String getTerms_and_conditions() {
        return terms_and_conditions_android;
    }

    public String getUseful_tips() {
        return useful_tips;
    }

    public String getWhat_to_expect() {
        return what_to_expect;
    }

    public String getPhilosophy() {
        return philosophy;
    }

    public String getPricing_platform() {
        return pricing_platform;
    }
}
