/*
 * A lazily created singleton that reacts to an incoming notification by posting null to AppStore's
 * broadcast value. It posts only when both the notification and its click action are non-null.
 */
package com.obrevan.android.models;

import android.content.Context;

import com.obrevan.android.utils.AppStore;

public class NotificationHandler {
    private static NotificationHandler ourInstance;

    /**
     * Creates the instance on the first call and returns that same instance on later calls.
     */
    public static NotificationHandler getInstance() {
        if(ourInstance ==null) {
            ourInstance = new NotificationHandler();
        }
        return ourInstance;
    }



    public void notificationReceived(NotificationModel notificationModel , Context context) {
        if(notificationModel!=null ){
            String dataClickAction = notificationModel.getDataClickAction();
            if(dataClickAction!=null){
                AppStore.getInstance().BroadCastNotification().postValue(null);

            }
        }
    }

}
