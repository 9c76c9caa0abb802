/*
 * Record of an id, visit count, title, and monthly and annual amounts as floats and text.
 */
package com.obrevan.android.models;

public class Visit {
    public int id;
    public int visits;
    public String visits_title;
    public float monthly_amount;
    public float annual_amount;
    public String monthly_amount_text;
    public String annual_amount_text;
}
