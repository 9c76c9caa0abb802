/*
 * Inputs for heating or cooling: climate figures, equipment size, energy rates, and standards for
 * existing and new units.
 */
package com.obrevan.android.models.trueLowerCost;

public class HeatingCoolingModel {

    public String degree_days;
    public String cooling_hours;
    public String equipment_size;
    public String electric_rate;
    public String gas_rate;
    public UnitStandards existing_unit_heating_standards;
    public UnitStandards existing_unit_cooling_standards;
    public UnitStandards new_unit_heating_standards;
    public UnitStandards new_unit_cooling_standards;
}
