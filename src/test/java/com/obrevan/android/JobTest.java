package com.obrevan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.obrevan.android.notification.MyFirebaseMessagingService;
import com.obrevan.android.utils.MultipleClicksHandling;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.Notifications;

/** Shared start of the job tests: the app launched against the backend replacement and a new user signed in. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /**
     * Seeded from the clock so test processes that share one backend are unlikely to reuse a phone
     * number. Each signIn takes the next one.
     */
    private static int nextPhone = (int) (System.nanoTime() % 9000000) + 1000000;
    protected AppDriver app;
    protected String phone;

    // A fresh app process has no click recorded yet and no snackbar showing or queued; Robolectric keeps the statics of the
    // app and its libraries between tests but restarts the clock.
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        forget(MultipleClicksHandling.class, "instance");
        // Looked up by name, since the test refers to no SnackbarManager type.
        forget(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager");
    }

    private static void forget(Class<?> owner, String singleton) throws ReflectiveOperationException {
        java.lang.reflect.Field instance = owner.getDeclaredField(singleton);
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Registers a new user through the app's own screens (login, sign-up, code) and ends on the main screen. */
    protected AppDriver signIn() {
        phone = "555" + (nextPhone++);
        app = AppDriver.launch();
        // Each screen's fields must be typed before its btn_next, which moves on to the next step.
        app.type("phone", phone).click("btn_next");
        app.type("edit_first", "Ann").type("edit_last", "Lee").click("btn_next");
        // The code is read from the backend's SMS record for this phone, as the user would read it
        // from the message.
        app.type("code", app.backend.lastSmsCode(phone)).click("btn_next");
        return app;
    }

    /** A new user on the dashboard, past the first-run questions (M2): no service needed now, an address set up later. */
    protected void onDashboard() {
        signIn();
        app.click("No").click("Setup Later");
    }

    // FCM's part: the backend's last push reaches the app's messaging service while this install is subscribed to its topic.
    protected void deliverLastPush() {
        List<Map<String, String>> sent = Notifications.pushesTo(app.backend, phone);
        Bundle data = new Bundle();
        // Only the newest push is delivered.
        sent.get(sent.size() - 1).forEach(data::putString);
        // substring(8) drops the 8-character "/topics/" prefix of the sender, leaving the topic
        // name.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(data.getString("from").substring(8)));
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        app.settle();
    }

    protected void assertOn(Class<?> activity, Class<?> fragment) {
        // The screen dump is the failure message, so a wrong page shows what was there.
        assertEquals(app.screen(), activity, app.activity.getClass());
        assertTrue(app.screen(), fragment.isInstance(app.topFragment()));
    }
}
