/*
 * Holds a category id and name in private fields with no accessors.
 */
package com.obrevan.android.models;

public class PartCategory {
    private int id;
    private String name;
}
