/*
 * Holds current price-building choices: selected temperature, efficiency, tier and year plan with
 * their option lists, tier items, chosen add-on slugs, important options, the add-on lists and a
 * split-or-package result.
 */
package com.obrevan.android.models.priceFixerModels;

import com.obrevan.android.models.HeatListItems;

import java.util.ArrayList;
import java.util.List;

public class PriceFixerModel {

    public String installationDate;
    public String selectedTemperature;
    public String selectedEfficiency;
    public String selectedTier;
    public String selectedYearPlan;
    public HeatListItems selectedEfficiencyList;
    public HeatListItems selectedTemperatureList;
    public HeatListItems selectedYearPlanList;
    /**
     * Unlike the add-on lists below, tierItems and importantOptionsList start null.
     */
    public ArrayList<TierItem> tierItems;
    public String selectedThermostatSlug;
    public String selectedFilterSlug;
    public String selectedUVSlug;
    public String selectedHumidifierSlug;
    public List<String> importantOptionsList;


    /**
     * These four lists start empty; each entry keeps its own isChecked flag.
     */
    public ArrayList<PriceFixerSubModel> thermostats = new ArrayList<>();
    public ArrayList<PriceFixerSubModel> filters = new ArrayList<>();
    public ArrayList<PriceFixerSubModel> humidifiers = new ArrayList<>();
    public ArrayList<PriceFixerSubModel> uv = new ArrayList<>();

    public PriceFixerSplitOrPackageModel priceFixerSplitOrPackageModel;
}
