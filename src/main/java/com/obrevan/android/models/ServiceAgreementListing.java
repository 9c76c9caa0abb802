/*
 * Maps one purchased agreement entry, with money amounts and dates as strings, unit details as
 * UnitModel and visit counts as ints.
 */
package com.obrevan.android.models;

public class ServiceAgreementListing {
    public String id;
    public String payment_type;
    public String agreement_name;
    public String company_name;
    public String address;
    public String status;
    public String purchase_date;
    public String expire_date;
    public String annual_amount;
    public String monthly_amount;
    public String visits_text;
    public String system_type;
    public float tonnage;
    public String duration;
    public String card;
    public UnitModel indoor;
    public UnitModel outdoor;
    public UnitModel gas_furnace;
    /**
     * These are three separate counts taken from the JSON; this class does not keep used plus
     * remaining equal to total.
     */
    public int visits_used;
    public int visits_remaining;
    public int visits_total;
    public boolean is_one_time;
}
