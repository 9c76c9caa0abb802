/*
 * Holds the startup configuration block: app version data, support and terms strings, the order_*
 * strings, trade, expertise and pricing catalogues, diagnostic options and static pages. The
 * geojson field arrives as a raw string. The parsed GeoJson object is kept in a private field that
 * starts null and is filled through setGeoJson.
 */
package com.obrevan.android.models;

import com.obrevan.android.models.geojsonmodel.GeoJson;

import java.util.ArrayList;

public class BootMeUpModel {
    public AndoridVersion android_version;
    public String fyxify_support;
    public String terms_and_services;
    public String order_init;
    public String order_success;
    public String order_fail;
    public String guest_order_init;
    public ArrayList<TradeItem> trades;
    public ArrayList<TradeItem> expertise;
    public ArrayList<CheckItem> pre_checks;
    public AllPricing all_pricing;
    public ArrayList<Object> sizes;
    public ArrayList<ServiceItem> services;
    public BookingAction booking_action;
    public DiagnosticOptions diagnostic_options;
    public ArrayList<PartCategory> part_categories;
    public  Pages static_pages;
    public String agreement;
    public double additional_discount;
    public String geojson;
    private GeoJson geoJsonObject = null;

    public GeoJson getGeoJson() {
        return geoJsonObject;
    }

    public void setGeoJson(GeoJson geoJsonObject) {
        this.geoJsonObject = geoJsonObject;
    }
    /**
     * Version record for the app; last_critical_build and last_critical_version are doubles, so
     * any comparison with them is numeric.
     */
    public class AndoridVersion {
        public String version;
        public String build;
        public String platform;
        public double last_critical_build;
        public String msg;
        public String title;
        public String type;
        public boolean is_critical;
        public double last_critical_version;
    }

}
