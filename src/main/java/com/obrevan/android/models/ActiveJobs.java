/*
 * Holds one active job entry: a type string with a booking and an order, either of which may be
 * null.
 */
package com.obrevan.android.models;

public class ActiveJobs {
    public String type;
    public BookingModel booking;
    public Order order;
}
