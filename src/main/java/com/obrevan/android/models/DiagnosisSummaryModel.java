/*
 * A list of ItemObject rows plus the total, held both as a float and as text.
 */
package com.obrevan.android.models;

import java.util.ArrayList;

public class DiagnosisSummaryModel {
    public ArrayList<ItemObject> items = new ArrayList<>();
    public float total;
    public String total_text;
}
