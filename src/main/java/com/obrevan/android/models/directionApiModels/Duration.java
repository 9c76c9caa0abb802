/*
 * Pairs a display text with a numeric value for a leg's duration.
 */
package com.obrevan.android.models.directionApiModels;

public class Duration {

    public String text;
    public Integer value;

}
