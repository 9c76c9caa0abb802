/*
 * A row for a list that mixes headers and content rows, told apart by type.
 */
package com.obrevan.android.models.priceFixerModels;

public class QuoteSystemDetails {

    /**
     * Values for type: 0 marks a header row, 1 a content row.
     */
    public static final int HEADER_TYPE = 0;
    public static final int CONTENT_TYPE = 1;

    public String value;
    public String content;
    public String mpayment;
    public String preference;
    public Integer type;

    /**
     * Each constructor sets only its listed fields and leaves the rest null, so this form leaves
     * value, mpayment and preference null.
     */
    public QuoteSystemDetails(String content, Integer type) {
        this.content = content;
        this.type = type;
    }

    public QuoteSystemDetails(String value, String content, Integer type) {
        this.value = value;
        this.content = content;
        this.type = type;
    }

    /**
     * Argument order is mpayment, preference, value, then content and type.
     */
    public QuoteSystemDetails(String mpayment, String preference, String value, String content, Integer type) {
        this.mpayment = mpayment;
        this.preference = preference;
        this.value = value;
        this.content = content;
        this.type = type;
    }

}
