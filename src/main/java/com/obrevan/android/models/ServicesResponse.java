/*
 * Maps a service with a public list of SubService entries, which is null if absent.
 */
package com.obrevan.android.models;

import java.util.ArrayList;

public class ServicesResponse {
    public String title;
    public String icon;
    public int id;
    public ArrayList<SubService> sub_services=null;
}
