/*
 * Holds one company address with ids for city, state and country, an int primary flag, and float
 * coordinates.
 */
package com.obrevan.android.models;

import com.google.gson.annotations.SerializedName;

public class CompanyAddress {
    public Integer id;
    public String address_1 ;
    public String address_2 ;
    public String type ;
    public String city_id ;
    public int country_id ;
    public String postal_code ;
    public String state_id ;
    public String country_name ;
    public int is_primary ;
    public float lat ;
    /**
     * long is a Java keyword, so the JSON key long is bound to longg.
     */
    @SerializedName("long")
    public float longg ;

    public static CompanyAddress getCompnayAddress(GoogleNearBySearchListItem model) {
        return new CompanyAddress();
    }
}
