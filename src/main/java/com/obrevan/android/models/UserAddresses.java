/*
 * Holds one user address with city and state ids, coordinates as strings and is_primary as an int.
 * The three constructors differ only in whether they set id or selectedAddress.
 */
package com.obrevan.android.models;

import com.google.gson.annotations.SerializedName;

public class UserAddresses {

    public int id;
    public String address_1;
    public String address_2;
    public String postal_code;
    public String country_name;
    public int country_id;
    public String city_name;
    public String state_name;
    public String type;

    public String city_id;
    public String state_id;
    public String lat;
    /**
     * Binds the JSON key long, a Java keyword, to longg; unlike in User, the coordinates here are
     * Strings.
     */
    @SerializedName("long")
    public String longg;
    public int is_primary;
    public GoogleNearBySearchListItem selectedAddress;

    /**
     * Leaves id at 0 and selectedAddress null.
     */
    public UserAddresses(String address_1, String address_2, String postal_code, String city_id,
                         String state_id, String lat, String longg, int is_primary) {
        this.address_1 = address_1;
        this.address_2 = address_2;
        this.postal_code = postal_code;
        this.city_id = city_id;
        this.state_id = state_id;
        this.lat = lat;
        this.longg = longg;
        this.is_primary = is_primary;
    }

    /**
     * Does the same as the first constructor but also sets id.
     */
    public UserAddresses(int id, String address_1, String address_2, String postal_code, String
            city_id, String state_id, String lat, String longg, int is_primary) {
        this.id = id;
        this.address_1 = address_1;
        this.address_2 = address_2;
        this.postal_code = postal_code;
        this.city_id = city_id;
        this.state_id = state_id;
        this.lat = lat;
        this.longg = longg;
        this.is_primary = is_primary;
    }

    /**
     * Adds selectedAddress and leaves id at 0; fields such as city_name and country_id are set by
     * none of the constructors.
     */
    public UserAddresses(String address_1, String address_2, String postal_code, String city_id,
                         String state_id, String lat, String longg, GoogleNearBySearchListItem
                             selectedAddress, int is_primary) {
        this.address_1 = address_1;
        this.address_2 = address_2;
        this.postal_code = postal_code;
        this.city_id = city_id;
        this.state_id = state_id;
        this.lat = lat;
        this.longg = longg;
        this.selectedAddress = selectedAddress;
        this.is_primary = is_primary;
    }
}
