/*
 * Notification tap callback carrying its id, its type and its payload object.
 */
package com.obrevan.android.interfaces;

public interface NotificationItemListener {
    void onItemClick(String notification_id, String notification_typ, Object object);
}
