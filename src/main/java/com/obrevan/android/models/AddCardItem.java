/*
 * Plain data holder for one saved card of a user; is_default starts false until the data or a
 * caller sets it.
 */
package com.obrevan.android.models;

public class AddCardItem {
    public int id ;
    public int user_id ;
    public String stripe_customer_id ;
    public String card_token ;
    public String last_digits ;
    public boolean active;
    public String created_at ;
    public String updated_at ;
    public boolean is_default = false;
}
