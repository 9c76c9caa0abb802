/*
 * Cost comparison: heating and cooling inputs, annual cost, energy savings list and existing unit
 * age.
 */
package com.obrevan.android.models.trueLowerCost;

import java.util.ArrayList;

public class Detail {
    public HeatingCoolingModel heating;
    public HeatingCoolingModel cooling;
    public AnnualOperatingCost annual_operating_cost;
    public ArrayList<TotalEnergySaving> total_energy_savings;
    public String age_of_existing_unit;
}
