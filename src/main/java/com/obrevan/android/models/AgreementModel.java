/*
 * Holds one agreement offered by a company, with its discount values and the visits it covers.
 */
package com.obrevan.android.models;

import java.util.ArrayList;

public class AgreementModel {
    public int id;
    public int company_id;
    public String title;
    public String description;
    public float service_discount;
    public String service_discount_text;
    public float multi_unit_discount;
    public boolean is_same_day;
    public Visit selectedVisit;
    /**
     * Starts as an empty list, so an instance built with new can be iterated without a null check.
     */
    public ArrayList<Visit> visits = new ArrayList<>();
}
