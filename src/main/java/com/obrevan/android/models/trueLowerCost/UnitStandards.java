/*
 * Efficiency standards text for one unit: system type and operating ratings.
 */
package com.obrevan.android.models.trueLowerCost;

public class UnitStandards {
    public String system_type;
    public String operating_seer;
    public String operating_hspf;
}
