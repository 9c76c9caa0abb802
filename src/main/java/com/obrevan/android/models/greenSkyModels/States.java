package com.obrevan.android.models.greenSkyModels;

/**
 * A US state offered on the GreenSky application; isChecked marks the one picked in the list.
 */
public class States {
    public String id;
    public String name;
    public boolean isChecked;

    /**
     * id is kept as a String exactly as given, alongside the name.
     */
    public States(String id, String name, boolean isChecked) {
        this.id = id;
        this.name = name;
        this.isChecked = isChecked;
    }
}
