/*
 * One notification entry with sender, message, timestamps and a nested payload; id and actionable
 * default to 0 and false when unset.
 */
package com.obrevan.android.models.notificationModels;

public class NotificationData {

    public String date_time_formatted;
    public String type;
    public String title;
    public boolean actionable;
    public String sender_full_name;
    public String sender_profile_image;
    public Payload payload;
    public String message;
    public String datetime;
    public int id;
}
