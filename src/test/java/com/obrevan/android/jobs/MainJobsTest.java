/*
 * Robolectric tests that drive the signed-in main screen and check where each user action lands.
 * Each test reaches a screen through the shared driver `app` and helpers inherited from `JobTest`
 * (`onDashboard`, `signIn`, `assertOn`), then clicks or types by label or view id and asserts on
 * the visible texts, the current fragment or the last outgoing intent in `app.outside`. Backend
 * state is staged before the action that should show it: either through `app.backend` or through
 * static seeders, followed by a relaunch or a menu round trip. The location tests depend on the
 * geocoder shadow registered in `@Config`, which returns its static address list for any point.
 */
package com.obrevan.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.obrevan.android.AppDriver;
import com.obrevan.android.DeviceGeocoder;
import com.obrevan.android.JobTest;
import com.obrevan.android.R;
import com.obrevan.android.activities.AccountActivity;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.dialogs.ActiveJobDialogFragment;
import com.obrevan.android.fragments.ChatingListFragment;
import com.obrevan.android.fragments.ChooseTechnicianFromMapFragment;
import com.obrevan.android.fragments.JobLandingFragment;
import com.obrevan.android.fragments.location.AddLocationFragment;
import com.obrevan.android.fragments.ContactUsFragment;
import com.obrevan.android.fragments.DashboardFragment;
import com.obrevan.android.fragments.LoginFragment;
import com.obrevan.android.fragments.NotificationFragment;
import com.obrevan.android.fragments.ProfileManagementFragment;
import com.obrevan.android.fragments.ServiceAgreementListFragment;
import com.obrevan.android.fragments.SettingsFragment;
import com.obrevan.android.fragments.UsefulTipsFragment;
import com.obrevan.android.fragments.WorkHistoryFragment;
import com.obrevan.android.fragments.orderflow.OrderListingFragment;
import com.obrevan.android.utils.StaticMethods;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

import backend.Account;
import backend.Inbox;
import backend.Orders;

/** The main screen's jobs (M1-M7) and sign-out, session and update jobs (S7-S9), for a signed-in user. */
@Config(qualifiers = "w411dp-h891dp", shadows = DeviceGeocoder.class)
public class MainJobsTest extends JobTest {

    /** The screen in the main activity's frame (under any dialog). */
    private static Fragment screenOf(AppDriver app) {
        // Looks the fragment up by the frame's container id rather than taking the top fragment,
        // so a dialog fragment shown over the screen is not returned.
        return ((MainActivity) app.activity).getSupportFragmentManager().findFragmentById(R.id.frame_main);
    }

    private void openMenu(String entry) {
        // Opens the side menu with its button, then clicks the entry by its visible label; each
        // test calls this in place of the two clicks.
        app.click("btn_menu").click(entry);
    }

    @Test
    public void m1RepairRequestByZipCode() {
        onDashboard();
        // The zip is typed into the dashboard field and submitted with the field's OK button.
        app.type("edt_zip", "78701").click("ok_btn");
        assertOn(MainActivity.class, ChooseTechnicianFromMapFragment.class);
    }

    @Test
    public void m1ZipOutsideTheAreaUnknownOrEmptyIsRefused() {
        onDashboard();
        // Each of the two refused zips must bring up the same "not operating" message; clicking Ok
        // closes it before the next zip is typed.
        for (String zip : new String[]{"10001", "99999"}) {
            app.type("edt_zip", zip).click("ok_btn");
            assertTrue(app.screen(), app.texts().contains("Sorry! We are not operating in this region for now , but we will be there soon."));
            app.click("Ok");
        }
        // An empty zip is refused with a different message, and the test then checks the user is
        // still on the dashboard.
        app.type("edt_zip", "").click("ok_btn");
        assertTrue(app.screen(), app.texts().contains("Please enter a zip code to continue"));
        assertOn(MainActivity.class, DashboardFragment.class);
    }

    @Test
    public void m1TheLocationIconFillsTheZip() {
        LocationManager lm = atHome();
        onDashboard();
        EditText zip = (EditText) app.find("edt_zip");
        // A zero-width left drawable would mean the icon has not been laid out, and the touch
        // below would then land on no icon.
        assertTrue(zip.getCompoundDrawables()[0].getBounds().width() > 0);
        // An ACTION_UP one pixel inside the left padding, at half the field's height, lands on the
        // left drawable, which is where the location icon sits.
        zip.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, zip.getPaddingLeft() + 1, zip.getHeight() / 2f, 0));
        reachHome(lm);
        // The zip comes from the postal code of the single address that `atHome` seeded into the
        // geocoder.
        assertEquals("78701", zip.getText().toString());
        // The address is looked up off the main thread.
        assertEquals(0, DeviceGeocoder.mainThreadLookups);
        // Its location updates stop with the dashboard.
        openMenu("Settings");
        // Moving to Settings replaces the dashboard, so an empty listener list shows the dashboard
        // removed its location listener on the way out.
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }

    // The device allows and has a location, and its geocoder answers there
    private LocationManager atHome() {
        // The app gets fine-location permission and an enabled GPS provider, so a location request
        // can be made and answered in the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Address home = new Address(Locale.US);
        home.setLatitude(30.2711);
        home.setLongitude(-97.7437);
        home.setPostalCode("78701");
        home.setAddressLine(0, "100 Congress Ave, Austin, TX 78701");
        // The shadow returns this list whatever point is asked for, capped at maxResults, so every
        // lookup in the test yields this one address.
        DeviceGeocoder.addresses = List.of(home);
        // Reset here because the counter is static, so it counts only the lookups made after this
        // setup.
        DeviceGeocoder.mainThreadLookups = 0;
        return lm;
    }

    /**
     * Sends a GPS fix to the shadow location manager as if the device had reached the seeded
     * address; settle then lets the app handle the update and any lookup it starts.
     */
    private void reachHome(LocationManager lm) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2711);
        fix.setLongitude(-97.7437);
        fix.setTime(System.currentTimeMillis());
        // Only listeners registered with the shadow manager at this point receive the fix.
        shadowOf(lm).simulateLocation(fix);
        app.settle();
    }

    @Test
    public void m2FirstRunOnboardingAtHomeUsesTheDeviceLocation() {
        LocationManager lm = atHome();
        signIn();
        assertTrue(app.screen(), app.texts().contains("Do you need services?"));
        app.click("Yes");
        assertTrue(app.screen(), app.texts().contains("Are you at Home?"));
        app.click("Yes");
        reachHome(lm);
        assertOn(MainActivity.class, ChooseTechnicianFromMapFragment.class);
    }

    @Test
    public void m2NoServiceNeededAndNoAddressOffersToAddOne() {
        signIn();
        // Kept before the clicks because the second No opens the place search, after which
        // `app.activity` no longer refers to the main activity.
        MainActivity main = (MainActivity) app.activity;
        app.click("No");
        assertTrue(app.screen(), app.texts().contains("Setup Later"));
        app.click("No");   // not at home: a new address, which starts with the place search
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_main) instanceof AddLocationFragment);
        // The driver now tracks the Places search activity that the new-address screen started.
        assertEquals(AutocompleteActivity.class, app.activity.getClass());
    }

    @Test
    public void m3ActiveJobAtLaunch() {
        onDashboard();
        // A booking alone must route the next launch to the job landing screen.
        Inbox.addBooking(app.backend, phone, 101, "AC Repair", 1);
        // Relaunching makes the app read the newly seeded state at start-up.
        app = AppDriver.launch();
        app.click("Next");
        assertTrue(app.screen(), screenOf(app) instanceof JobLandingFragment);
        // With an order also seeded, the next launch should show the active-job dialog, which is
        // looked up by its fragment tag.
        Orders.seedOrder(app.backend, phone, 0, 0);
        app = AppDriver.launch();
        app.click("Next");
        assertTrue(app.screen(), ((MainActivity) app.activity).getCurrentFragmentbyTag("dialogue fragment") instanceof ActiveJobDialogFragment);
    }

    @Test
    public void m4AddAMissingPhoneNumber() {
        onDashboard();
        Account.dropPhone(app.backend, phone);
        openMenu("Settings");   // the settings screen reloads the user
        // Coming back to the dashboard with the reloaded user, who now has no phone, should bring
        // up the phone prompt.
        openMenu("Dashboard");
        // Six digits should be refused with the field error, and the prompt should stay open for
        // the next attempt.
        app.type("edit", "555010").click("btn_positive");
        assertEquals("Invalid Phone Number", String.valueOf(((EditText) app.find("edit")).getError()));
        app.type("edit", "5550109988").click("btn_positive");
        // Ten digits are accepted and stored in the signed-in user grouped 3-3-4, so 5550109988
        // becomes (555) 010-9988.
        assertEquals("(555) 010-9988", StaticMethods.getUserItem().getUser().phone);
    }

    @Test
    public void m5ConfirmContractorInvitations() {
        onDashboard();
        app.backend.invite(phone, 101);
        app.backend.invite(phone, 102);
        // The Settings and Dashboard round trip makes the dashboard load again and see the two new
        // invitations.
        openMenu("Settings");
        openMenu("Dashboard");
        // With two invitations the user chooses one by name and saves, and a confirmation naming
        // it should then be shown.
        app.click("Reyes Heating & Air").click("save_btn");
        assertTrue(app.screen(), app.texts().contains("Linked with Reyes Heating & Air."));
    }

    @Test
    public void m6NewSystemQuoteDialog() throws Exception {
        onDashboard();
        app.backend.invite(phone, 101);
        openMenu("Settings");
        openMenu("Dashboard");
        app.click("Dismiss");   // a single invitation links at once
        // The dashboard never lists its "New System Quote" tile; the test calls what choosing it calls.
        Method quote = DashboardFragment.class.getDeclaredMethod("tag_link_contractor");
        quote.setAccessible(true);
        // The method is called on the fragment in the main frame, which is the dashboard at this
        // point.
        quote.invoke(screenOf(app));
        app.settle();
        app.click("btn_call");
        // The call button should fire a dial intent, taken as the newest entry in the
        // outgoing-intent list.
        Intent dial = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550103101", dial.getDataString());
        app.click("btn_continue");
        assertEquals("http://127.0.0.1:8089/order_init", app.outside.get(app.outside.size() - 1).getDataString());
    }

    @Test
    public void m7SideMenuAndTitleBar() {
        onDashboard();
        // Each row pairs a menu label with the fragment it must open; labels that span two lines
        // in the menu hold the newline.
        Object[][] entries = {{"Service & Repair\nHistory", WorkHistoryFragment.class}, {"Replacement Quote\nHistory", OrderListingFragment.class},
                {"Agreement Manager", ServiceAgreementListFragment.class}, {"Messages", ChatingListFragment.class}, {"Settings", SettingsFragment.class},
                {"Contact Us", ContactUsFragment.class}, {"Useful Tips", UsefulTipsFragment.class}, {"Dashboard", DashboardFragment.class}};
        // The entries are opened in order, and Dashboard comes last so the back-press checks below
        // start from the dashboard.
        for (Object[] e : entries) {
            openMenu((String) e[0]);
            assertOn(MainActivity.class, (Class<?>) e[1]);
        }
        openMenu("Store");
        // The store message is matched by its ending only, so the text before " store is coming
        // soon!" can vary.
        assertTrue(app.screen(), app.texts().stream().anyMatch(s -> s.endsWith(" store is coming soon!")));
        app.click("OK");
        openMenu("Share");
        // Share sends a chooser, and the send intent is read from the chooser's EXTRA_INTENT.
        Intent share = app.outside.get(app.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.obrevan.android"));
        // Tapping the user's name in the opened menu leads to profile management, and back returns
        // to the dashboard.
        app.click("btn_menu").click("name_user");
        assertOn(MainActivity.class, ProfileManagementFragment.class);
        app.back();
        app.click("btn_notification");
        assertOn(MainActivity.class, NotificationFragment.class);
        app.back();
        assertOn(MainActivity.class, DashboardFragment.class);
        app.back();
        // Back on the dashboard asks before exiting rather than finishing the activity at once.
        assertTrue(app.screen(), app.texts().contains("Are you sure you want to exit ?"));
        app.click("Cancel");
        assertFalse(app.activity.isFinishing());
    }

    @Test
    public void s7LogOut() {
        onDashboard();
        openMenu("Settings");
        app.click("logout_btn").click("Yes");
        assertOn(AccountActivity.class, LoginFragment.class);
        // Signing out must also clear the user cached in `StaticMethods`.
        assertNull(StaticMethods.getUserItem());
    }

    @Test
    public void s8SessionExpirySignsOut() {
        onDashboard();
        // Sessions are expired on the backend only; the next request the app makes, the
        // notifications screen here, should send the user back to login.
        app.backend.expireSessions(phone);
        app.click("btn_notification");
        assertOn(AccountActivity.class, LoginFragment.class);
        assertNull(StaticMethods.getUserItem());
    }

    @Test
    public void s9UpdatePrompt() {
        signIn();
        app.backend.publishBuild(2, 1);
        // `publishBuild(1, 1)` in `finally` runs even when an assertion fails, so the published
        // build is reset whatever happens.
        try {
            // The relaunch is what makes the app check for the published build.
            app = AppDriver.launch();
            app.click("Next");
            assertTrue(app.screen(), app.texts().contains("Update Available"));
            app.click("Update");
            assertEquals(Intent.ACTION_VIEW, app.outside.get(app.outside.size() - 1).getAction());
        } finally {
            app.backend.publishBuild(1, 1);
        }
    }

    @Test
    public void s9CriticalUpdateCannotBeDismissedAndRatePromptComesOnTheThirdStart() {
        signIn();
        app.backend.publishBuild(3, 2);
        try {
            app = AppDriver.launch();
            // Even after "Don't show this again", a critical build's prompt must still appear,
            // with Dismiss disabled and no rate prompt beside it.
            app.click("Don't show this again").click("Next");
            assertTrue(app.screen(), app.texts().contains("Update Available"));
            assertFalse(app.find("Dismiss").isEnabled());
            assertFalse(app.screen(), app.texts().contains("Rate this app"));
        } finally {
            app.backend.publishBuild(1, 1);
        }
        // The next launch after the critical build is withdrawn is the one that should show the
        // rate prompt.
        app = AppDriver.launch();
        assertTrue(app.screen(), app.texts().contains("Rate this app"));
    }
}
