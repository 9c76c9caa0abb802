/*
 * Holds separate service fee terms for the pro side and the consumer side.
 */
package com.obrevan.android.models;

public class PayServiceFee {

    public ServiceFeeModel pro;
    public ServiceFeeModel consumer;

    public class ServiceFeeModel {
        public String fee_text;
        public boolean pay;
        public float fee;
    }
}
