/*
 * Holds a sub-service title, icon and id in private fields.
 */
package com.obrevan.android.models;

public class ServiceSubItem {
    private String title;
    private String icon;
    private int id;
}
