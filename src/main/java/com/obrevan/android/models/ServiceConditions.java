/*
 * Pairs a condition title with a boolean value, both set at construction.
 */
package com.obrevan.android.models;

public class ServiceConditions {
    public String title;
    public boolean value;

    public ServiceConditions(String title, boolean value) {
        this.title = title;
        this.value = value;
    }
}
