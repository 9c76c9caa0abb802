/*
 * Holds a name, a url and a key string as one plain record.
 */
package com.obrevan.android.models;

public class CheckModel {
    public String name ;
    public String url ;
    public String key ;
}
