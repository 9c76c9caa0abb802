/*
 * Holds a sub-service title, icon and id as public fields.
 */
package com.obrevan.android.models;

public class SubService {
    public String title;
    public String icon;
    public int id;
}
