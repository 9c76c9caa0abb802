/*
 * Holds an appointment id with the company name, logo and video strings linked to it.
 */
package com.obrevan.android.models;

public class Appointment{
    public String logo;
    public String company;
    public String video;
    public String id;
}
