/*
 * Holds the condition analysis of one system: its age, wear, maintenance, efficiency, zone and
 * description, a recommendation, and cost of ownership as raw and formatted text.
 */
package com.obrevan.android.models;

public class ConditionAnalysisDetailModel{
    public Integer rq_id;
    public String system_type;
    public int system_age;
    public String utility;
    public String wear_tear;
    public boolean is_maintained_properly;
    public String condition;
    public String efficiency;
    public String zone;
    public String zone_desc;
    public String explainer_video;
    public String recommendation ;
    public String cost_ownership ;
    public String cost_ownership_formatted ;
}
