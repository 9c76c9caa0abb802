/*
 * Pairs the notification text with its data part; either may be null.
 */
package com.obrevan.android.models.notificationModels;

public class Payload {
    public NotifData data;
    public NotificationPayload notification;
}
