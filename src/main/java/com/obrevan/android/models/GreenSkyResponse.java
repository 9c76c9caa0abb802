/*
 * Holds one financing application record: the applicant's name and contact details, address,
 * income, requested loan amount, status, booking reference and plan, plus the offers returned for
 * it. Every value, amounts included, is kept as a String, so callers must parse numbers
 * themselves.
 */
package com.obrevan.android.models;

import java.util.ArrayList;

public class GreenSkyResponse {
    public String id ;
    public String application_id ;
    public String first_name ;
    public String middle_name ;
    public String last_name ;
    public String phone ;
    public String email ;
    public String booking_id ;
    public String status ;
    public String loan_amount ;
    public String address ;
    public String other_address ;
    public String city ;
    public String state ;
    public String zip_code ;
    public String url ;
    public String gross_income ;
    public String booking ;
    public String plan ;
    public String plan_name ;
    public ArrayList<Offers> offers ;

    /**
     * Each offer carries its own amounts, rate, term and disclosure text as strings. is_deferred
     * and second_look are also strings, not booleans.
     */
    public class Offers {
        public String id ;
        public String offer_id ;
        public String created_at ;
        public String loan_amount ;
        public String installment_id ;
        public String monthly_payment ;
        public String is_deferred ;
        public String product ;
        public String term ;
        public String apr ;
        public String promotion_period ;
        public String detail ;
        public String status ;
        public String second_look ;
        public String product_disclosure ;
    }
}
