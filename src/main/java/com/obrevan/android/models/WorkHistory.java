/*
 * Public-field record tying a consumer to a technician, with names, images, coordinates, rating,
 * status, booking date and time, and services, mostly as Strings.
 */
package com.obrevan.android.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class WorkHistory implements Serializable {
    public String id                       ;
    public String consumer_id             ;
    public String technician_id           ;
    public String consumer_name           ;
    public String consumer_profile_image  ;
    public String technician_name         ;
    public String technician_profile_image;
    public String lat                     ;
    /**
     * long is a Java keyword, so the field is named longg and mapped here to the JSON key long.
     */
    @SerializedName("long")
    public String longg                    ;
    public String rating                  ;
    public String status                  ;
    public String status_text             ;
    public String booking_date            ;
    public String booking_time            ;
    public ArrayList<Services> services;

    public String is_bundle_selected;
    public String technician_lat;
    public String technician_long;
}
