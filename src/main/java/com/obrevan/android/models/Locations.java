/*
 * A stored location with address lines, ids, a primary flag and coordinates. lat and _long are
 * Strings here, unlike the numeric coordinates in other models.
 */
package com.obrevan.android.models;

import com.google.gson.annotations.SerializedName;

public class Locations {
    public int id;
    public String address_1 ;
    public String address_2 ;
    public String type ;
    public String city_id ;
    public int country_id ;
    public String postal_code ;
    public String state_id ;
    public String lat ;
    @SerializedName("long")
    public String _long ;
    public String country_name ;
    public int is_primary ;
    private GoogleNearBySearchListItem selectedAddress;


}
