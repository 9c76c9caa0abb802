/*
 * Holds one chat entry tied to a booking: a message, its time as an int, a status code, and the
 * consumer and technician users.
 */
package com.obrevan.android.models;

public class ChatInbox {
    public int id ;
    public int booking_id ;
    public int status ;
    public String message ;
    public int message_time ;
    public User consumer ;
    public User technician ;

    public ChatInbox(int id, int booking_id, int status, String message, int message_time, User consumer, User technician) {
        this.id = id;
        this.booking_id = booking_id;
        this.status = status;
        this.message = message;
        this.message_time = message_time;
        this.consumer = consumer;
        this.technician = technician;
    }

    /**
     * Leaves every field at its Java default, zero or null.
     */
    public ChatInbox() {
        
    }
}
