/*
 * Groups ancillary add-on items into four lists that share one item shape.
 */
package com.obrevan.android.models;

import java.util.ArrayList;

public class AncillaryModel {
    public ArrayList<AnclliaryObjectModel> filters;
    public ArrayList<AnclliaryObjectModel> thermostats;
    public ArrayList<AnclliaryObjectModel> humidifiers;
    public ArrayList<AnclliaryObjectModel> uv;

    /**
     * This is an inner (non-static) class, so creating one with new needs an enclosing
     * AncillaryModel instance. is_check and is_selected are separate flags.
     */
    public class  AnclliaryObjectModel{
        public String name ;
        public String description ;
        public String monthly;
        public String total;
        public String slug ;
        public String image ;
        public boolean is_check;
        public boolean is_selected;
    }
}
