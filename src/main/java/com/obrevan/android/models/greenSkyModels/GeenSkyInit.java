package com.obrevan.android.models.greenSkyModels;

import java.util.ArrayList;

/**
 * Start of a GreenSky application: the prefilled form, the plans and states to choose from, the
 * agreement texts and the disclosures page.
 */
public class GeenSkyInit {
    /**
     * Only form_data is private and read through getForm_data; the other fields are read directly.
     */
    private FormData form_data;
    public ArrayList<Plans> plans;
    public ArrayList<States> states;
    public Agreements agreements;
    public String disclosures;

    public FormData getForm_data() {
        return form_data;
    }
}
