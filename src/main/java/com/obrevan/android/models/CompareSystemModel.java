/*
 * Lists the options for comparing systems (types, brands, seers, warranties) together with one
 * default selection.
 */
package com.obrevan.android.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CompareSystemModel {
    public String name ;
    public ArrayList<String> systemTypes ;
    public ArrayList<String> brands ;
    public ArrayList<Double> seers ;
    public ArrayList<Integer> warranties ;
    @Expose
    @SerializedName("default")
    public Default aDefault ;

    public class Default {
        public double size ;
        public double seers ;
        public int warranties ;
        public String system_type ;
        public String brand ;
    }

}
