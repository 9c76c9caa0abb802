/*
 * Data part of a notification: text fields, click actions, a booking id and optional booking,
 * order and appointment objects, any of which may be null.
 */
package com.obrevan.android.models.notificationModels;

import com.obrevan.android.models.Appointment;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.Order;

public class NotifData {
    public String data_message;
    public String data_body;
    public String data_title;
    public String data_click_action;
    public String booking_id;
    public BookingModel booking;
    public Order order;
    public Appointment appointment;
    public String web_click_action;

}
