/*
 * Drives the signed-in app through push-notification jobs. Each test seeds bookings or orders on
 * the test backend and changes their status. It then uses the notification list, a delivered push
 * or the Settings switch, and checks the resulting screen, the posted notifications or the
 * Firebase topic subscriptions. Every test begins with signIn from JobTest. deliverLastPush, also
 * inherited, is called wherever the test needs the app to handle the push caused by the preceding
 * backend change.
 */
package com.obrevan.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.FirebaseMessaging;
import com.obrevan.android.JobTest;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.fragments.ChatFragment;
import com.obrevan.android.fragments.JobLandingFragment;
import com.obrevan.android.fragments.NotificationFragment;
import com.obrevan.android.fragments.orderflow.OrderLandingFragment;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Inbox;
import backend.Notifications;
import backend.Orders;

/**
 * Every test runs on a 411 by 891 dp screen, so the drawer and list rows the clicks target are
 * laid out the same way each run.
 */
@Config(qualifiers = "w411dp-h891dp")
public class PushJobsTest extends JobTest {

    // Opens a side-menu screen.
    private void menu(String item) {
        // Drawer items are matched by their full visible text, so two-line items are passed with
        // the newline, as "Service & Repair\nHistory".
        app.click("btn_menu").click(item);
    }

    /**
     * Read from Robolectric's shadow of the system NotificationManager; the list only grows during
     * a test, so its last entry is the newest notification.
     */
    private List<Notification> shown() {
        NotificationManager m = (NotificationManager) app.activity.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(m).getAllNotifications();
    }

    /**
     * Builds the per-user topic name "consumer_" + id that the subscription checks compare
     * against.
     */
    private String userId() {
        return StaticMethods.getUserItem().getUser().user_id;
    }

    @Test
    public void n1ReadNotificationsAndOpenTheirTarget() {
        signIn();
        // Order status 1 shows below as "accepted" and booking status 2 as "en route", so the
        // notification list holds one entry of each kind.
        String order = Orders.seedOrder(app.backend, phone, 0, 103);
        Orders.setStatus(app.backend, order, 1);
        String booking = Inbox.addBooking(app.backend, phone, 101, "Tune-Up", 1);
        app.backend.setBookingStatus(Integer.parseInt(booking), 2);
        app.click("btn_notification");
        assertTrue(app.topFragment() instanceof NotificationFragment);
        app.click("Your Tune-Up job is now en route.");
        assertTrue(app.topFragment() instanceof JobLandingFragment);
        assertTrue(app.texts().containsAll(List.of("Tune-Up", "En route", "Dana Reyes")));
        // Back returns to the notification list so the order entry can be tapped next.
        app.back();
        app.click("Lee: your order is now accepted.");
        // The screen dump is the failure message, so a wrong screen is printed when the assertion
        // fails.
        assertTrue(app.screen(), app.topFragment() instanceof OrderLandingFragment);
    }

    @Test
    public void n2OpenTheAppFromAPush() {
        signIn();
        String booking = Inbox.addBooking(app.backend, phone, 102, "Repair", 1);
        app.backend.setBookingStatus(Integer.parseInt(booking), 2);
        deliverLastPush();
        // With one booking change delivered, the newest notification is the one for it.
        Notification n = shown().get(shown().size() - 1);
        assertEquals("Your Repair job is now en route.", n.extras.getString(Notification.EXTRA_TEXT));
        // The saved intent is what a tap on the notification would send, so the test can replay
        // the tap by hand.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The running MainActivity (single top) gets the tapped notification's intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity, tap);
        app.settle();
        assertTrue(app.topFragment() instanceof JobLandingFragment);
        assertTrue(app.screen(), app.texts().containsAll(List.of("Repair", "En route", "Sam Okafor")));
        // Tapped after the phone ended the app: a new process lacks what the launcher installed, and the tap starts MainActivity.
        WebServiceConstants.webServicesModel = null;
        // The same tap intent now starts a fresh MainActivity, which must still reach the
        // booking's landing screen.
        app.start(tap);
        assertTrue(app.screen(), app.topFragment() instanceof JobLandingFragment);
        assertTrue(app.screen(), app.texts().containsAll(List.of("Repair", "En route", "Sam Okafor")));
    }

    @Test
    public void n3LiveUpdatesWhileTheAppIsOpen() {
        signIn();
        String booking = Inbox.addBooking(app.backend, phone, 102, "Repair", 1);
        menu("Service & Repair\nHistory");
        // Before any push, the history row shows the booking's status 1 as "Accepted".
        assertTrue(app.texts().contains("Accepted"));
        app.backend.setBookingStatus(Integer.parseInt(booking), 2);
        deliverLastPush();
        assertTrue(app.texts().contains("En route"));
        // The open list is updated in place by the push: the old status text must be gone, not
        // merely joined by the new one.
        assertFalse(app.texts().contains("Accepted"));
        Notifications.tagAcknowledged(app.backend, phone, 103);
        deliverLastPush();
        // After the acknowledgement push is handled, contractor 103 appears in the stored user's
        // linked_contractor list.
        assertTrue(StaticMethods.getUserItem().getUser().linked_contractor.contains(103));
    }

    @Test
    public void n4TurnNotificationsOnOrOff() {
        signIn();
        // Signing in has already subscribed the device to the user's own topic.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("consumer_" + userId()));
        menu("Settings");
        assertTrue(((SwitchCompat) app.find("notify_btn")).isChecked());
        app.click("notify_btn");
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("consumer_" + userId()));
        // Turning the switch off both drops the topic and stores enable_notifications as the
        // string "0".
        assertEquals("0", StaticMethods.getUserItem().getUser().enable_notifications);
        app.click("notify_btn");
        // Turning it back on restores the shared "android1" topic as well as the user's own.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().containsAll(List.of("android1", "consumer_" + userId())));
    }

    @Test
    public void nothingIsPushedWhileNotificationsAreOff() {
        signIn();
        menu("Settings");
        app.click("notify_btn");
        String booking = Inbox.addBooking(app.backend, phone, 101, "Tune-Up", 0);
        app.backend.setBookingStatus(Integer.parseInt(booking), 1);
        // With notifications off, the backend records no push for this phone, yet the in-app list
        // below still gets the entry.
        assertTrue(Notifications.pushesTo(app.backend, phone).isEmpty());
        menu("Dashboard");
        app.click("btn_notification");
        assertTrue(app.texts().contains("Your Tune-Up job is now accepted."));
    }

    @Test
    public void aChatMessageIsNotAnnouncedWhileTheChatIsOpen() {
        signIn();
        String booking = Inbox.addBooking(app.backend, phone, 101, "Tune-Up", 2);
        Inbox.technicianWrites(app.backend, booking, "On my way");
        menu("Messages");
        app.click("On my way");
        assertTrue(app.topFragment() instanceof ChatFragment);
        // The count is taken while the chat is on top, so any notification for the next message
        // would raise it.
        int before = shown().size();
        Inbox.technicianWrites(app.backend, booking, "Five minutes out");
        deliverLastPush();
        assertEquals(before, shown().size());
    }
}
