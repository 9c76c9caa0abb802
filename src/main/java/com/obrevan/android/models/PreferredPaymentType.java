/*
 * Holds a payment type and sub type, filled by Order.getPreferred_payment_type.
 */
package com.obrevan.android.models;

public class PreferredPaymentType {
    public String type;
    public String sub_type;
}
