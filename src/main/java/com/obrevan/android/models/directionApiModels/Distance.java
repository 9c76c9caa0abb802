/*
 * Pairs a display text with a numeric value for a leg's distance.
 */
package com.obrevan.android.models.directionApiModels;

public class Distance {

    public String text;
    public Integer value;

}
