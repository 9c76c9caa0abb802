/*
 * Holds the unit, model and serial strings of one equipment unit.
 */
package com.obrevan.android.models;

public class UnitModel {
    public String unit;
    public String model;
    public String serial;
}
