/*
 * Maps an order from JSON, with prices as doubles and nested address, consumer and item objects.
 * Two fields are kept as a raw Object and are converted into typed models only when they are read.
 */
package com.obrevan.android.models;

import com.obrevan.android.utils.StaticMethods;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class Order {
    public int address_id;
    public Object preferred_payment_type;
    public double parts_total;
    public double total;
    public String created_at;
    public String updated_at;
    public String id;
    public String url;
    public double preferred_payment_discount;
    public String seer;
    public String tonnage;
    public boolean inspection_active;
    public String inspection_datetime;
    public String installation_datetime;
    public double inspection_amount;
    public OrderAddress address;
    public User consumer;
    public int status;
    public String status_text;
    public String type;
    public ArrayList<OrderItems> items = null;
    public int count;
    public boolean is_merchant;
    public String title;
    public String description;
    public String name;
    public boolean is_rating;
    public String tier;
    public String order_id;
    public boolean is_greensky;
    public int job_count;

    public static String PERFECT_MATCH="PerfectMatch";
    public static String CANCEL_REQUEST="Cancel Request";
    public static String WHAT_TO_EXPECT="What to expect";
    public static String SYSTEM_SUMMARY="System Summary";
    public static String ABOUT_SERVICE="About Service";
    public static String CONTACT_US="Contact Us";
    public static String TRACK_TECHNICIAN="Track Technician";


    public static String REVIEW_PERFECT_MATCH="Review PerfectMatch";
    public static String CANCEL_ORDER="Cancel Order";
    public static String RATE_ORDER="Rate Order";
    public static String GREENSKY="GreenSky\u00ae";
    // Holds either a technician object or just the technician's name
    private Object technician;

    /**
     * Round-trips technician through JSON: whatever Gson stored (a map for an object, a String for
     * a name) is written back out and parsed as User. A bare name serializes as a JSON string,
     * which Gson cannot read as an object, so the JsonSyntaxException is caught and null is
     * returned; a null technician also yields null.
     */
    public User getTechnician() {
        try {
            String it=new Gson().toJson(technician);
            return new Gson().fromJson(it,User.class);
        }catch (JsonSyntaxException exception){
            return null;
        }
    }

    /**
     * Valid only when technician holds a String; an object value makes this cast throw
     * ClassCastException.
     */
    public String getTchName(){
        return (String) technician;
    }


    /**
     * Delegates the conversion to StaticMethods.getObject and returns null when that call throws
     * JsonSyntaxException.
     */
    public PreferredPaymentType getPreferred_payment_type() {

        try {
            return (PreferredPaymentType) StaticMethods.getObject(preferred_payment_type, PreferredPaymentType.class);
        } catch (JsonSyntaxException e) {
            e.getLocalizedMessage();
        }
        return null;
    }

}
