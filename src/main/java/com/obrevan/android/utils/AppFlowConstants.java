package com.obrevan.android.utils;

/**
 * Names of the flows a screen is opened from. The page names double as the WebViewFragment
 * titles and switch keys, and the price-fixer names as StartBuildQuote* switch keys, so each
 * must match those exactly.
 */
public class AppFlowConstants {

    /* Where SelectLocationFragment / AddLocationFragment were opened from */
    public static final String FROM_DASHBOARD = "FROM_DASHBOARD";
    /**
     * Each value equals its constant's name, and a flow is recognised only by an exact string
     * match.
     */
    public static final String FROM_PROFILE = "FROM_PROFILE";
    public static final String FROM_ORDER_LANDING = "FROM_ORDER_LANDING";
    public static final String SL_FROM_COMPLETE_BOOKING = "SL_FROM_COMPLETE_BOOKING";
    public static final String SL_FROM_MAP = "SL_FROM_MAP";
    public static final String SL_FROM_SELECT_SAVE_LOCATION = "SL_FROM_SELECT_SAVE_LOCATION";

    /* WebViewFragment pages */
    public static final String ABOUT_THE_APP = "About the App";
    /**
     * The ampersand is part of the key, so the title and the switch label must match it character
     * for character.
     */
    public static final String TERMS_AND_CONDITIONS = "Terms & Conditions";
    public static final String PRIVACY_POLICY = "Privacy Policy";
    public static final String READ_ABOUT_SERVICES = "About Service";
    public static final String OUR_GUARANTEE = "Our Guarantee";
    public static final String WHAT_TO_EXPECT = "What to Expect";
    public static final String PREFERRED_TECHNICIANS = "Preferred Technicians";
    public static final String USEFUL_TIPS = "Useful Tips";
    public static final String REVIEWSYSTEMREPORT = "Review System Report";
    public static final String GREEN_SKY_PRIVACY_POLICY = "Green Sky Privacy Policy";
    public static final String ELECTRONIC_RECORDS = "Electronic Records";

    /* Price-fixer steps */
    public static final String PF_SYSTEM_TYPE = "SystemType";
    public static final String PF_HEAT_TYPE = "HeatType";
    /**
     * These three are price-fixer keys as well, despite lacking the PF_ prefix.
     */
    public static final String SUSPENDED = "Suspended";
    public static final String WARRANTY = "Warranty";
    public static final String EXISTING_EQUIPMENT = "ExistingEquipment";
}
