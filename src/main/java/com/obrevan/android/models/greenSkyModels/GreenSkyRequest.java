/*
 * Collects applicant details for a loan application request in public string fields.
 */
package com.obrevan.android.models.greenSkyModels;

public class GreenSkyRequest {

    /**
     * Sets every field except order_id and booking_id, which stay null until assigned afterwards;
     * state is a plain String here, unlike the form model. All fourteen parameters are Strings, so
     * swapping two compiles but mislabels data.
     */
    public GreenSkyRequest(String first_name, String last_name, String phone, String email, String loan_amount, String address, String other_address, String city, String state, String zip_code, String dob, String gross_income, String plan, String ssn) {
        this.first_name = first_name;
        this.last_name = last_name;
        this.phone = phone;
        this.email = email;
        this.loan_amount = loan_amount;
        this.address = address;
        this.other_address = other_address;
        this.city = city;
        this.state = state;
        this.zip_code = zip_code;
        this.dob = dob;
        this.gross_income = gross_income;
        this.plan = plan;
        this.ssn = ssn;
    }

    /**
     * Not set by the constructor; assign directly when needed.
     */
    public String order_id;

    public String first_name;

    public String last_name;

    public String phone;

    public String email;

    public String loan_amount;

    public String address;

    public String booking_id;

    public String other_address;

    public String city;

    public String state;

    public String zip_code;

    public String dob;

    public String gross_income;

    public String plan;

    public String ssn;

}
