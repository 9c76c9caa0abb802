/*
 * Maps a user record with profile, location, licence, vehicle, billing and shipping fields. Gson
 * binds the package-private address fields as well, since it reads fields regardless of access.
 * lat and longs are floats, and longs is read from the JSON key long. The full constructor fills
 * only a subset of fields and leaves the rest at null, 0 or false.
 */
package com.obrevan.android.models;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.ArrayList;

public class User {
    public String user_id;
    public String full_name;
    public String company;
    public String employer_id;
    public String about_technician;
    public java.util.ArrayList<Trades> trades;
    public java.util.ArrayList<Integer> linked_contractor;
    public ArrayList<TradeItem> expertises;
    public String first_name;
    public String last_name;
    public String weekend;
    public String weekday_nights;
    public String stripe_id;
    public int id;
    public String email;
    public String password;
    public File proimage;
    public String merchant_id;
    public String contractor_phone;
    public String profile_picture;
    /**
     * Package-private, so only code in this package reads it directly; the long constructor sets
     * it.
     */
    UserAddresses address;
    public String phone;
    public String preferred_service_area;
    public String years_of_experience;
    public String driving_license_number;
    public String state_license_number;
    public String insurance_company;
    public String device_token;
    public String user_type;
    public ArrayList<Object> special_certification;
    public float rating;
    public float lat;
    /**
     * long is a Java keyword, so the JSON key long is bound to longs.
     */
    @SerializedName("long")
    public float longs;
    public String device_type;
    public boolean is_busy;
    public String active;

    public String is_approved;
    public String old_pwd;
    public String ssn;
    public String vehicle_make;
    public String vehicle_model;
    public String vehicle_year;
    public String insurance_policy_number;
    public int index;
    public int indexType;
    public boolean is_merchant;
    public String firebase_auth;
    public int tech_count;
    public double distance;
    public String birth_date;
    public String enable_notifications;
    public CompanyAddress company_address;
    public String billing_address_1;
    public String billing_address_2;
    public String billing_state;
    public String shipping_state;
    public String billing_postal_code;
    public String billing_city;
    UserAddresses shipping_address;
    UserAddresses billing_address;
    public ArrayList<UserAddresses> addresses;
    public String shipping_postal_code;
    public String shipping_city;
    public String shipping_address_1;
    public String shipping_address_2;

    public String shipping_state_name;
    public String shipping_city_name;

    /**
     * Fills identity, contact, licence, address, device and rating fields; company, trades and all
     * billing and shipping fields are left unset.
     */
    public User(String user_id,String first_name,String last_name,String full_name, String email,
                String password,File proimage,String profile_picture,String
                        phone,String ssn,String years_of_experience, String driving_license_number,
                UserAddresses address,String device_token,
                String device_type,String user_type,float rating,float lat,float longs) {

        this.user_id=user_id;
        this.first_name=first_name;
        this.last_name=last_name;
        this.full_name=full_name;
        this.email  = email;
        this.password=password;
        this.proimage=proimage;
        this.profile_picture=profile_picture;
        this.address=address;
        this.phone = phone ;
        this.ssn=ssn;
        this.years_of_experience=years_of_experience;
        this.driving_license_number=driving_license_number;
        this.device_token=device_token ;
        this.device_type=device_type;
        this.user_type = user_type;
        this.rating = rating ;
        this.lat=lat ;
        this.longs=longs ;
    }

    /**
     * Creates an empty user whose fields are all null, 0 or false.
     */
    public User() {

    }

    /**
     * Prefers full_name; otherwise it joins the first and last names with one space, and Java
     * writes a null part as the text null, e.g. first_name Jo with last_name null gives Jo null.
     */
    public String getFullName(){
        if (full_name != null){
            return full_name;
        } else {
            return first_name+" "+last_name;
        }
    }
}
