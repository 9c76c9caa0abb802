/*
 * Applicant form fields, all strings except state, which is a States value; nothing here validates
 * or formats them.
 */
package com.obrevan.android.models.greenSkyModels;

public class FormData {
    public String first_name;
    public String middle_name;
    public String last_name;
    public String phone;
    public String email;
    public String loan_amount;
    public String address;
    public String other_address;
    public String city;
    public States state;
    public String zip_code;
    public String dob;
    public String gross_income;
    public String ssn;
}
