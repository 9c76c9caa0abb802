/*
 * Feeds Firebase data messages straight into the messaging service under Robolectric. Each test
 * checks two results: the model broadcast through AppStore, and the single notification posted.
 * The tap intent of that notification must target MainActivity and carry the parsed order or chat
 * inbox as JSON in an extra. AppStore is reset before each test, so the broadcast value comes only
 * from that test's message.
 */
package com.obrevan.android.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.models.ChatInbox;
import com.obrevan.android.models.NotificationModel;
import com.obrevan.android.utils.AppStore;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() {
        // Without the reset, a broadcast left by an earlier test could satisfy the assertions.
        AppStore.clearInstance();
        // Robolectric creates the service and runs its creation lifecycle, as the system would.
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    private Intent receive(Bundle data) {
        service.onMessageReceived(new RemoteMessage(data));
        // Runs any work the service posted to the main looper before the notifications are read.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        // Each test delivers one message, so exactly one notification must be posted.
        assertEquals(1, notifications.size());
        return shadowOf(notifications.get(0).contentIntent).getSavedIntent();
    }

    @Test
    public void orderPushIsBroadcastAndOpensTheOrder() {
        Bundle data = new Bundle();
        data.putString("data_click_action", "ORDER_INSPECTION_ACCEPTED");
        data.putString("data_title", "Inspection accepted");
        data.putString("data_body", "Your pro accepted the inspection.");
        // The order travels as a JSON string, which the service parses into the model's order.
        data.putString("order", "{\"id\":\"77\"}");
        Intent intent = receive(data);

        NotificationModel broadcast = AppStore.getInstance().BroadCastNotification().getValue();
        assertEquals("ORDER_INSPECTION_ACCEPTED", broadcast.data_click_action);
        assertEquals("Inspection accepted", broadcast.getData_title());
        assertEquals("77", broadcast.getOrder().id);

        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The ORDER extra holds the whole model as JSON, not just the order id.
        NotificationModel extra = new Gson().fromJson(intent.getStringExtra("ORDER"), NotificationModel.class);
        assertEquals("77", extra.getOrder().id);
        // An order push carries no booking extra.
        assertFalse(intent.hasExtra("BOOKING"));
    }

    @Test
    public void chatPushOpensTheInbox() {
        Bundle data = new Bundle();
        data.putString("data_click_action", "CHAT");
        data.putString("data_title", "New message");
        data.putString("inbox", "{\"id\":12,\"booking_id\":5,\"message\":\"On my way\"}");
        Intent intent = receive(data);

        assertEquals("CHAT", AppStore.getInstance().BroadCastNotification().getValue().data_click_action);
        // The CHAT extra holds the inbox entry as JSON, with its numeric id kept as a number.
        ChatInbox inbox = new Gson().fromJson(intent.getStringExtra("CHAT"), ChatInbox.class);
        assertEquals(12, inbox.id);
        assertEquals("On my way", inbox.message);
    }
}
