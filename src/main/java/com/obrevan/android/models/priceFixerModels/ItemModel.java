/*
 * A headed group of title-price items; data starts empty.
 */
package com.obrevan.android.models.priceFixerModels;

import java.util.ArrayList;

public class ItemModel {

    public String type;
    public String heading;
    public ArrayList<DataItem> data = new ArrayList<>();

}
