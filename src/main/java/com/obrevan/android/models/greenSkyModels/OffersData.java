/*
 * Bundles amount, term, rate and payment as strings; the fields are package-private with no
 * getters, so only same-package code can read them.
 */
package com.obrevan.android.models.greenSkyModels;

public class OffersData {
    String amount;
    String term;
    String rate;
    String payment;

    public OffersData(String amount, String term, String rate, String payment) {
        this.amount = amount;
        this.term = term;
        this.rate = rate;
        this.payment = payment;
    }
}
