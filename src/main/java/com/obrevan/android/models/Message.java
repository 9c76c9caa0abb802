package com.obrevan.android.models;

/**
 * One chat message as stored in Firestore under chat/{inboxId}/messages; the public no-arg
 * constructor and fields let Firestore read it back.
 */
public class Message {
    public ChatInbox inbox;
    public String message;
    public String platform;
    public int sender;
    public int receiver;
    public String sender_type;
    public long timestamp;

    public Message() {
    }

    public Message(ChatInbox inbox, String message, String platform, int sender, int receiver, String sender_type) {
        this.inbox = inbox;
        this.message = message;
        this.platform = platform;
        this.sender = sender;
        this.receiver = receiver;
        this.sender_type = sender_type;
        // The send time comes from the device clock in epoch milliseconds, the unit
        // DateTimeHelper.getChatDateTime takes.
        this.timestamp = System.currentTimeMillis();
    }

    public ChatInbox getInbox() {
        return inbox;
    }

    public String getMessage() {
        return message;
    }

    public int getSender() {
        return sender;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
