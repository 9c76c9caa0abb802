/*
 * Holds the flat fields of a push notification payload, in which booking, order and appointment
 * arrive as JSON strings. The getters parse those strings with a new Gson on every call, so each
 * call returns a fresh object and nothing is cached. getBookingStatus and getBookingID act only
 * when the click action is BOOKING, and both read it through getDataClickAction.
 */
package com.obrevan.android.models;

import android.text.TextUtils;

import com.google.gson.Gson;

public class NotificationModel {

    public static final String ISAPPROVED = "APPROVED";
    public static final String APPOINTMENT="APPOINTMENT_CREATED";
    public static final String OPEN_DIALOGUE = "dialogue";
    public static final String OPEN_FRAGMENT = "fragment";
    public static final String ARG_PUSHDATA="arg_push_data";
    public String data_body;
    public String data_badge;
    public String data_click_action;
    public String data_sound;
    public String data_title;
    public String inbox;
    public String inbox_id;
    public String message_id;
    public String booking;
    public String appointment;
    public  String order;

    public static final String CHAT = "CHAT";
    public static final String ACTION_BOOKING = "BOOKING";
    public static final String ORDER = "ORDER";

    public String getData_title() {
        return data_title;
    }

    /**
     * Returns "" for null or empty values, so callers can call equals on the result without a null
     * check.
     */
    public String getDataClickAction() {
        if (!TextUtils.isEmpty(data_click_action)) {
            return data_click_action;
        }
        return "";
    }


    /**
     * Returns OPEN_DIALOGUE only when the action is BOOKING and the parsed booking has status "0";
     * any other case, such as an ORDER action, gives "".
     */
    public String getBookingStatus(){

        // Gson returns null for null or empty JSON, so mBooking is checked before status is read
        // when booking is absent on a BOOKING action.
        BookingModel mBooking=new Gson().fromJson(booking,BookingModel.class);
        if (getDataClickAction().equals(ACTION_BOOKING)&& mBooking != null && mBooking.status.equals("0")){
            return OPEN_DIALOGUE;
        }
        return "";
    }

    /**
     * Returns the booking id for a BOOKING action unless the id is the text "0", e.g. id "42"
     * gives "42" while id "0" gives "".
     */
    public  String getBookingID(){

        BookingModel mBooking=new Gson().fromJson(booking,BookingModel.class);
        if (getDataClickAction().equals(ACTION_BOOKING)&& mBooking != null && !mBooking.id.equals("0")){
            return mBooking.id;
        }
        return "";
    }

    /**
     * Returns null when booking is null or empty, since Gson parses nothing from it.
     */
    public BookingModel getBooking(){
        BookingModel mBooking=new Gson().fromJson(booking,BookingModel.class);
        return mBooking;
    }

    public Order getOrder(){

        Order mOrder=new Gson().fromJson(order,Order.class);
        return mOrder;
    }

    public Appointment getAppointment(){
        Appointment mAppointment=new Gson().fromJson(appointment,Appointment.class);
        return mAppointment;
    }
}
