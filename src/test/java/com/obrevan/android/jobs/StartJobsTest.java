/*
 * Starts the app from the launcher through sign-in, registration, the welcome screen and guest
 * browsing. Each test relaunches the app with AppDriver.launch and asserts the activity and
 * fragment shown. Users come either from signIn in JobTest or from a fresh number. SMS codes are
 * read from the test backend with lastSmsCode. Stored login data decides the first screen, so
 * clearing preferences stands for a fresh install.
 */
package com.obrevan.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obrevan.android.AppDriver;
import com.obrevan.android.JobTest;
import com.obrevan.android.activities.AccountActivity;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.fragments.DashboardFragment;
import com.obrevan.android.fragments.LoginFragment;
import com.obrevan.android.fragments.SignUpFragment;
import com.obrevan.android.fragments.VerifyFragment;
import com.obrevan.android.fragments.WelcomeScreenFragment;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.PreferencesManager;
import com.obrevan.android.utils.StaticMethods;

import org.junit.Test;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/** Start, sign-in, registration and guest jobs (S1-S5), from the launcher. */
@Config(qualifiers = "w411dp-h891dp")
public class StartJobsTest extends JobTest {

    @Test
    public void s1OpenTheApp() {
        // Launching before sign-in has no stored user, so login is the first screen.
        app = AppDriver.launch();
        assertOn(AccountActivity.class, LoginFragment.class);
        signIn();
        app = AppDriver.launch();   // a restart with the stored user skips login (the welcome screen first, S2)
        assertOn(AccountActivity.class, WelcomeScreenFragment.class);
        app.click("Next");
        assertOn(MainActivity.class, DashboardFragment.class);
        // Reaching the dashboard means boot data was fetched; its android_version must be present.
        assertNotNull(AppStore.getInstance().getBootUpData().android_version);
    }

    @Test
    public void s1BootDataFallsBackToTheBundledCopyWhenTheServerIsDown() {
        app = AppDriver.launch();
        // With the backend stopped, the boot request fails and the app must fall back to its
        // bundled boot data.
        BackendServer.stop();
        try {
            app.start(AccountActivity.class);
            assertOn(AccountActivity.class, LoginFragment.class);
            assertEquals("(555) 010-2400", AppStore.getInstance().getBootUpData().fyxify_support);
        } finally {
            // The server is restarted in finally on the driver's port so a failed assertion does
            // not leave later tests without a backend.
            BackendServer.start(AppDriver.BACKEND_PORT);
        }
    }

    @Test
    public void s2WelcomeScreenDontShowAgainIsKept() {
        signIn();
        app = AppDriver.launch();
        assertOn(AccountActivity.class, WelcomeScreenFragment.class);
        // Ticking the box before Next is what makes the choice stick.
        app.click("Don't show this again").click("Next");
        assertOn(MainActivity.class, DashboardFragment.class);
        app = AppDriver.launch();
        // The second relaunch skips the welcome screen entirely.
        assertOn(MainActivity.class, DashboardFragment.class);
    }

    @Test
    public void s3SignInWithPhoneAndCode() {
        signIn();
        PreferencesManager.clearData();   // the app installed afresh on a phone whose number has an account
        app = AppDriver.launch();
        app.type("phone", phone).click("btn_next");
        assertOn(AccountActivity.class, VerifyFragment.class);
        app.click("resend_code");   // a new code replaces the first
        String code = app.backend.lastSmsCode(phone);
        // Types a code guaranteed to differ from the real one: "111111" if the real code happens
        // to be "000000", otherwise "000000".
        app.type("code", code.equals("000000") ? "111111" : "000000").click("btn_next");
        assertTrue(app.screen(), app.texts().contains("The code you entered is incorrect."));
        assertOn(AccountActivity.class, VerifyFragment.class);
        // The latest code from the backend is the one issued by the resend.
        app.type("code", code).click("btn_next");
        assertOn(MainActivity.class, DashboardFragment.class);
        app.click("No").click("Setup Later").click("btn_menu");   // past the first-run questions (M2), the drawer
        assertTrue(app.screen(), app.texts().contains("Ann Lee"));
    }

    @Test
    public void s4RegisterAnAccount() {
        String number = newNumber();
        app = AppDriver.launch();
        app.click("Register");
        assertOn(AccountActivity.class, SignUpFragment.class);
        app.type("phone", number).type("edit_first", "Bo").type("edit_last", "Diaz").click("btn_next");
        assertOn(AccountActivity.class, VerifyFragment.class);
        app.type("code", app.backend.lastSmsCode(number)).click("btn_next");
        assertOn(MainActivity.class, DashboardFragment.class);
        assertEquals("Bo Diaz", userName());
    }

    @Test
    public void s4ExistingNumberGoesBackToLoginAndEmptyNameIsRefused() {
        signIn();
        PreferencesManager.clearData();
        app = AppDriver.launch();
        app.click("Register").type("phone", phone).type("edit_first", " ").type("edit_last", "Lee");
        // A first name of only a space keeps Next disabled; the field is filled properly on the
        // next line.
        assertFalse(app.find("btn_next").isEnabled());
        app.type("edit_first", "Ann").click("btn_next");
        // A number that already has an account sends registration back to login with an
        // explanation.
        assertOn(AccountActivity.class, LoginFragment.class);
        assertTrue(app.screen(), app.screen().contains("An account with this phone number already exists."));
    }

    @Test
    public void s5BrowseAsAGuestThenLogIn() {
        app = AppDriver.launch();
        // Opening MainActivity without signing in is the guest dashboard.
        app.start(MainActivity.class);
        assertOn(MainActivity.class, DashboardFragment.class);
        app.click("btn_menu");
        assertTrue(app.screen(), app.texts().containsAll(java.util.List.of("Dashboard", "Store", "Contact Us", "Useful Tips", "Share")));
        // Settings is absent from the guest drawer.
        assertFalse(app.screen(), app.texts().contains("Settings"));
        app.click("Login");   // the title bar's login popup, open on the first dashboard
        assertOn(MainActivity.class, LoginFragment.class);
        String number = newNumber();
        app.type("phone", number).click("btn_next");   // a new number: sign-up, then the code
        app.type("edit_first", "Cy").type("edit_last", "Moss").click("btn_next");
        app.type("code", app.backend.lastSmsCode(number)).click("btn_next");
        assertOn(MainActivity.class, DashboardFragment.class);
        assertEquals("Cy Moss", userName());
    }

    private static String newNumber() {
        // floorMod keeps the remainder in 0 to 8,999,999 even for a negative nanoTime, so the
        // suffix is 1,000,000 to 9,999,999. For example, a remainder of 42 gives "5551000042", a
        // ten-digit number not seen before.
        return "555" + (1000000 + Math.floorMod(System.nanoTime(), 9000000));
    }

    private static String userName() {
        return StaticMethods.getUserItem().getUser().full_name;
    }
}
