/*
 * A member with an id, names, a relation, a phone number and an is_allowed flag.
 */
package com.obrevan.android.models;

public class MemberModel{
    public String member_id;
    public String first_name;
    public String last_name;
    public String relation;
    public String phone;
    public boolean is_allowed ;
}
