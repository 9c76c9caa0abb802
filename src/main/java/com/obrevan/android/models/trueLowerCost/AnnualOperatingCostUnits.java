/*
 * Heating, cooling and total cost texts for one unit.
 */
package com.obrevan.android.models.trueLowerCost;

public class AnnualOperatingCostUnits {
    public String heating;
    public String cooling;
    public String total;
}
