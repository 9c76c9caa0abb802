/*
 * Carries package choice fields; the boxed Integers stay null until set, unlike the boolean.
 */
package com.obrevan.android.models;

public class PackageData {

    public boolean is_current_system;
    public Integer package_id=null;
    public Integer visit_id=null;
    public String duration=null;
    public Integer card_id=null;
}
