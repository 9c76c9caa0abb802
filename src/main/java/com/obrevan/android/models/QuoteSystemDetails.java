/*
 * Describes one row of a quote system list, whose type field tags it as a header, content or
 * footer row.
 */
package com.obrevan.android.models;

public class QuoteSystemDetails {

    public final static int HEADER_TYPE = 0, CONTENT_TYPE = 1, FOOTER_TYPE = 2;
    public String tier;
    public String value;
    public String content;
    public String mpayment;
    public String preference;
    public Integer type;
    public double total;

    /**
     * Each constructor sets only its own fields; the rest stay null, and total stays 0.0 unless
     * the total constructor is used.
     */
    public QuoteSystemDetails(String value, String content,
                              Integer type) {
        this.value = value;
        this.content = content;
        this.type = type;
    }

    public QuoteSystemDetails(String mpayment, String preference, String value, String content,
                              Integer type) {
        this.mpayment = mpayment;
        this.preference = preference;
        this.value = value;
        this.content = content;
        this.type = type;
    }

    public QuoteSystemDetails(String content, Integer type) {
        this.content = content;
        this.type = type;
    }

    /**
     * Builds a row that carries a total and tier instead of text, e.g. total 5400.0 with a tier
     * and CONTENT_TYPE.
     */
    public QuoteSystemDetails(double total, String tier, Integer type) {
        this.total = total;
        this.tier = tier;
        this.type = type;
    }
}
