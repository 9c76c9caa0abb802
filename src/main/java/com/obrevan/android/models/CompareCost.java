/*
 * One row of a cost comparison: brand, system, seer, tonnage, warranty and total.
 */
package com.obrevan.android.models;

public class CompareCost {
    public String brand ;
    public double seer ;
    public String system ;
    public double tonnage ;
    public double total ;
    public int warranty ;
}
