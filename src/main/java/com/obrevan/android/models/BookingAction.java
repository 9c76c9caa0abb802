/*
 * Splits trade items into required and recommended lists; both fields are package-private and have
 * no accessors.
 */
package com.obrevan.android.models;

import java.util.ArrayList;

public class BookingAction{
    ArrayList<TradeItem> required;
    ArrayList<TradeItem> recommended;
}
