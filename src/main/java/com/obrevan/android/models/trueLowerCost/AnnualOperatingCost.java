/*
 * Annual operating cost for new and existing units, plus the savings text.
 */
package com.obrevan.android.models.trueLowerCost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnnualOperatingCost {

    /**
     * Java forbids new as a field name, so Gson maps the key new to _new.
     */
    @SerializedName("new")
    @Expose
    public AnnualOperatingCostUnits _new;
    public AnnualOperatingCostUnits existing;
    public String savings;

}
