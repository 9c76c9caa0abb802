/*
 * Three text fields for account opening, loan submission and phone number agreements.
 */
package com.obrevan.android.models.greenSkyModels;

public class Agreements {

    public String account_opening;

    public String loan_submit;

    public String phone_number;
}
