/*
 * Holds system description fields, every one a String, prices and labor included.
 */
package com.obrevan.android.models;

public class SystemModel {

    public String ton;
    public String seer;
    public String system_type;
    public String price;
    public String labor;
    public String title;

    public String type;
    public String image;
    public String monthly;
    public String sub_heading;
    public String installation;
    public String repairs;
    public String net_monthly;
    public String net_savings;
    public String energy;
    public String tag3;

    /**
     * Leaves every field null, for callers that fill the fields one by one.
     */
    public SystemModel() { }

    /**
     * Sets only the first six fields; type, image and the monthly and savings fields stay null.
     */
    public SystemModel(String ton, String seer, String system_type, String price, String labor,
                       String title) {
        this.ton = ton;
        this.seer = seer;
        this.system_type = system_type;
        this.price = price;
        this.labor = labor;
        this.title = title;
    }
}
