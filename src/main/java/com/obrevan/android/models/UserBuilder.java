/*
 * Collects a user's fields one setter at a time, and createUser then builds a User from them. Each
 * setter stores its argument unchanged and returns this builder, so calls can be chained in any
 * order. A later call for the same field overwrites the earlier value. Any field never set keeps
 * its Java default when createUser reads it: null for objects and 0.0f for the floats.
 */
package com.obrevan.android.models;

import java.io.File;
import java.util.ArrayList;

public class UserBuilder
{

    private String shipping_city_name,shipping_state_name;

    private ArrayList<Trades> trades;

    private String user_id,first_name,last_name,full_name,
            email,password,profile_picture,shipping_address_1,shipping_address_2,shipping_city
            ,shipping_state,shipping_postal_code,phone,ssn,years_of_experience
            ,driving_license_number,device_token,device_type,insurance_policy_number,birth_date,
            insurance_company,vehicle_year,state_license_number,user_type;

    private ArrayList<Object>
            special_certification,expertises;

    /**
     * Latitude and longitude held as float keep about seven significant digits. For values between
     * 32 and 64, adjacent floats are 2^-18 (about 0.0000038) apart, so 37.774929 is stored as the
     * nearest such step rather than exactly.
     */
    private float rating,lat,longs;


   /**
    * Unlike the other fields, this one has no private modifier, so classes in the same package can
    * read or assign it directly without going through setAddress.
    */
   UserAddresses address;

    /**
     * Only a File reference is kept; nothing here opens or checks the file, so a path that does
     * not exist is accepted.
     */
    private File proimage;

    /**
     * Takes no arguments and sets nothing; no field is required before createUser is called.
     */
    public UserBuilder() {

    }

    public UserBuilder setShipping_city_name(String shipping_city_name) {
        this.shipping_city_name = shipping_city_name;
        return this;
    }

    public UserBuilder setShipping_state_name(String shipping_state_name) {
        this.shipping_state_name = shipping_state_name;
        return this;
    }

    public UserBuilder setUser_id(String user_id) {
        this.user_id = user_id;

        return this;
    }

    public UserBuilder setFirst_name(String first_name) {
        this.first_name = first_name;
        return this;
    }

    public UserBuilder setLast_name(String last_name) {
        this.last_name = last_name;
        return this;
    }

    public UserBuilder setFull_name(String full_name) {
        this.full_name = full_name;
        return this;
    }

    public UserBuilder setEmail(String email) {
        this.email = email;
        return this;
    }

    public UserBuilder setPassword(String password) {
        this.password = password;
        return this;
    }


    public UserBuilder setProimage(File proimage) {
        this.proimage = proimage;
        return this;
    }

    public UserBuilder setProfile_picture(String profile_picture) {
        this.profile_picture = profile_picture;
        return this;
    }


    public UserBuilder setShipping_address_1(String shipping_address_1) {
        this.shipping_address_1 = shipping_address_1;
        return this;
    }

    public UserBuilder setShipping_address_2(String shipping_address_2) {
        this.shipping_address_2 = shipping_address_2;
        return this;
    }

    public UserBuilder setShipping_city(String shipping_city) {
        this.shipping_city = shipping_city;
        return this;
    }

    public UserBuilder setShipping_state(String shipping_state) {
        this.shipping_state = shipping_state;
        return this;
    }

    public UserBuilder setShipping_postal_code(String shipping_postal_code) {
        this.shipping_postal_code = shipping_postal_code;
        return this;
    }

    public UserBuilder setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public UserBuilder setSsn(String ssn) {
        this.ssn = ssn;
        return this;
    }

    public UserBuilder setYears_of_experience(String years_of_experience) {
        this.years_of_experience = years_of_experience;
        return this;
    }

    public UserBuilder setDriving_license_number(String driving_license_number) {
        this.driving_license_number = driving_license_number;
        return this;
    }

    public UserBuilder setDevice_token(String device_token) {
        this.device_token = device_token;
        return this;
    }

    public UserBuilder setDevice_type(String device_type) {
        this.device_type = device_type;
        return this;
    }


    public UserBuilder setUser_type(String user_type) {
        this.user_type = user_type;
        return this;
    }


    public UserBuilder setState_license_number(String state_license_number) {
        this.state_license_number = state_license_number;
        return this;
    }

    public UserBuilder setVehicle_year(String vehicle_year) {
        this.vehicle_year = vehicle_year;
        return this;
    }

    public UserBuilder setInsurance_company(String insurance_company) {
        this.insurance_company = insurance_company;
        return this;
    }

    public UserBuilder setInsurance_policy_number(String insurance_policy_number) {
        this.insurance_policy_number = insurance_policy_number;
        return this;
    }

    public UserBuilder setBirth_date(String birth_date) {
        this.birth_date = birth_date;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list remain visible
     * through this builder; setExpertises and setTrades behave the same way.
     */
    public UserBuilder setSpecial_certification(ArrayList<Object> special_certification) {
        this.special_certification = special_certification;
        return this;
    }

    public UserBuilder setExpertises(ArrayList<Object> expertises) {
        this.expertises = expertises;
        return this;
    }

    public UserBuilder setTrades(ArrayList<Trades> trades) {
        this.trades = trades;
        return this;
    }

    /**
     * No range check is made, so negative values or NaN are stored as given.
     */
    public UserBuilder setRating(float rating) {
        this.rating = rating;
        return this;
    }

    public UserBuilder setLat(float lat) {
        this.lat = lat;
        return this;
    }

    public UserBuilder setLongs(float longs) {
        this.longs = longs;
        return this;
    }

    /**
     * The builder keeps the given address object itself and passes that same reference on in
     * createUser.
     */
    public UserBuilder setAddress(UserAddresses address) {
        this.address = address;
        return this;
    }

    /**
     * Reads the current field values without clearing them, so calling it again, with or without
     * more setters in between, yields another User built from the latest values.
     */
    public User createUser()
    {
        // The arguments are positional, so their order must match the User constructor's parameter
        // order. Most of them are Strings, so swapping two would still compile but put values in
        // the wrong fields.
        return new User
                (
                        this.user_id,
                        this.first_name,
                        this.last_name,
                        this.full_name,
                        this.email,
                        this.password,
                        this.proimage,
                        this.profile_picture,
                        this.phone,
                        this.ssn,
                        this.years_of_experience,
                        this.driving_license_number,
                        this.address,
                        this.device_token,
                        this.device_type,
                        this.user_type,
                        this.rating,
                        this.lat,
                        this.longs
                );
    }
}
