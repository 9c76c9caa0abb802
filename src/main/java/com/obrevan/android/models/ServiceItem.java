/*
 * Holds a service with its sub-services list, which is null until filled.
 */
package com.obrevan.android.models;

import java.util.ArrayList;

public class ServiceItem {
    private String title;
    private String icon;
    private int id;
    ArrayList<ServiceSubItem> sub_services= null;
}
