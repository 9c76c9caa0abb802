/*
 * Holds a rating for one review category, where review_id is one of the four category constants, 1
 * to 4.
 */
package com.obrevan.android.models;

public class Reviews {
    public static int APPEARANCE=1;
    public static int PROFESSIONALISM=2;
    public static int ATTITUDE=3;
    public static int COMPETENCE=4;

    public int review_id;
    public float rating;

    public Reviews(int review_id, float rating) {
        this.review_id = review_id;
        this.rating = rating;
    }

}
