/*
 * One plan option with pricing text, numbers and flags for selection, recommendation and default.
 */
package com.obrevan.android.models.greenSkyModels;

public class Plans {

    public String description;

    public String fee;

    public String name;

    /**
     * Boxed and starting false, so it reads false until changed.
     */
    public Boolean isSelected = false;

    public String short_desc;

    public String title;

    public double loan_amount;

    public String factor;

    public String months;

    public String heading;

    public boolean is_recommended;

    public String rate;

    public String id;

    public boolean is_default;

    public double amount;

}
