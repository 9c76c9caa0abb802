/*
 * Notification text: click action, title, message and body.
 */
package com.obrevan.android.models.notificationModels;

public class NotificationPayload {
    public String click_action;
    public String title;
    public String message;
    public String body;

}
