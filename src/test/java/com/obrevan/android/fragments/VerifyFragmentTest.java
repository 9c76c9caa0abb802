package com.obrevan.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obrevan.android.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The code step: a wrong code keeps the user on it with the server's message; the code the
 * backend sent signs the user in and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyFragmentTest {

    @Test
    public void wrongCodeShowsServerMessageThenRightCodeSignsIn() {
        AppDriver app = AppDriver.launch();
        // A new number goes to sign-up, whose register call opens the code step.
        app.type("phone", "5552017788").click("btn_next");
        app.type("edit_first", "Ann").type("edit_last", "Lee").click("btn_next");
        assertTrue(app.screen(), app.topFragment() instanceof VerifyFragment);

        String code = app.backend.lastSmsCode("5552017788");
        app.type("code", code.equals("000000") ? "111111" : "000000").click("btn_next");
        assertTrue(app.screen(), app.topFragment() instanceof VerifyFragment);
        assertTrue(app.screen(), app.texts().contains("The code you entered is incorrect."));

        app.type("code", code).click("btn_next");
        assertEquals(app.screen(), "MainActivity", app.activity.getClass().getSimpleName());
    }
}
