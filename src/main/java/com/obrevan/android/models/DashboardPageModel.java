/*
 * One dashboard entry: a label, an int image reference and a check flag, all set in the
 * constructor.
 */
package com.obrevan.android.models;

public class DashboardPageModel {

   public String name;
   public int image;
   public boolean isCheck = false;


    public DashboardPageModel(String name, int image, boolean isCheck) {
        this.name = name;
        this.image = image;
        this.isCheck = isCheck;
    }
}
