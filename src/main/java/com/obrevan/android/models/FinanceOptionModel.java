/*
 * A finance option with a full name, a short name and a selection flag, all set in the
 * constructor.
 */
package com.obrevan.android.models;

public class FinanceOptionModel {
   public String name;
   public String shortName;
   public boolean isSelect;

    public FinanceOptionModel(String name, String shortName, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
        this.shortName = shortName;
    }
}
