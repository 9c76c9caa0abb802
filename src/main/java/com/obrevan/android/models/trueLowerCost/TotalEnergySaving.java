/*
 * A labelled savings value; value is a boxed Float and may be null.
 */
package com.obrevan.android.models.trueLowerCost;

public class TotalEnergySaving {

    public Float value;
    public String label;

}
