/*
 * Combines a review submission, with per-category Reviews in detail, and the fields of a stored
 * review record such as rater and ratee data.
 */
package com.obrevan.android.models;

import java.util.ArrayList;

public class TechnicianReadReviews {
    public String booking_id;
    public String order_id;
    public ArrayList<Reviews> detail = new ArrayList<>();
    public String feedback;

    /**
     * Sets booking_id and leaves order_id null.
     */
    public TechnicianReadReviews(String booking_id, ArrayList<Reviews> detail,
                                 String feedback) {
        this.booking_id = booking_id;
        this.detail = detail;
        this.feedback = feedback;
    }

    /**
     * Sets order_id and leaves booking_id null; isAgreement only separates this overload from the
     * first, which takes the same other types, and its value is not stored.
     */
    public TechnicianReadReviews(String orderId, ArrayList<Reviews> detail,
                                 String feedback, boolean isAgreement) {
        this.order_id = orderId;
        this.detail = detail;
        this.feedback = feedback;
    }
    public int id;
    public int rater_id;
    public int ratee_id;
    public String ratee_type;
    public String rater_type;
    public String rating;
    public String rater_image;
    public String rater_name;
    public String created_at;
}
