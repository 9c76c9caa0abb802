/*
 * Robolectric tests of the profile, household members, saved addresses, linked contractors, the
 * contact form and the info pages, each starting from the dashboard. A few helpers are shared. The
 * menu helpers open a screen from the side menu. answer stands in for the system when a started
 * activity finishes and returns its result to the caller. choosePlace fakes both the place search
 * result and the device geocoder. get fetches a URL's bytes, so the tests can check what the
 * server stores or serves. Tests that start other activities keep the main activity first, because
 * answer needs it to hand the result back.
 */
package com.obrevan.android.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.obrevan.android.DeviceGeocoder;
import com.obrevan.android.JobTest;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.StaticMethods;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;

import backend.Inbox;
import backend.Notifications;

/**
 * DeviceGeocoder is registered as a shadow, so the app's geocoding returns whatever list the test
 * puts in DeviceGeocoder.addresses.
 */
@Config(qualifiers = "w411dp-h891dp", shadows = DeviceGeocoder.class)
public class ProfileJobsTest extends JobTest {

    /**
     * The item can be a view id name such as profile_layout, or a visible label such as Settings.
     */
    private void menu(String item) {
        app.click("btn_menu").click(item);
    }

    // The side menu swiped open from the screen's edge, where a screen shows no menu button
    private void swipeMenu(String item) {
        ((DrawerLayout) app.find("drawer_layout")).openDrawer(GravityCompat.START);
        // settle lets the drawer finish opening, so the item is on screen when it is clicked.
        app.settle().click(item);
    }

    // The screen the app started has finished: the system hands its result to the screen that asked for it.
    private void answer(Activity caller, int code, Intent result) {
        // The started activity is finished, and app.activity is pointed back at the caller, so
        // later finds and clicks act on the caller's views. receiveResult is given the started
        // activity's own intent so that Robolectric can match it to the caller's request.
        Activity started = app.activity;
        started.finish();
        app.activity = caller;
        shadowOf(caller).receiveResult(started.getIntent(), code, result);
        app.settle();
    }

    // The place search answers this place, which the device geocodes to this city, state and zip.
    private void choosePlace(Activity main, String city, String state, String zip, LatLng at, String street) {
        Address found = new Address(Locale.US);
        found.setLocality(city);
        found.setAdminArea(state);
        found.setPostalCode(zip);
        // This is set before the result is delivered, because the app geocodes the place when it
        // receives it.
        DeviceGeocoder.addresses = List.of(found);
        // The place carries coordinates and a street line; the street is what the saved list later
        // shows, followed by a comma.
        answer(main, Activity.RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, Place.builder().setLatLng(at).setAddress(street).build()));
    }

    private static byte[] get(String url) throws Exception {
        // The stream is closed by try-with-resources after the whole body is read into memory.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private String loaded() {
        // This returns the URL the WebView last loaded, not the page itself; get fetches that
        // page's content.
        return shadowOf((WebView) app.find("url")).getLastLoadedUrl();
    }

    @Test
    public void u1EditTheProfileAndPhoto() throws Exception {
        onDashboard();
        // The photo and place flows start other activities, so main is kept here for answer to
        // return to.
        Activity main = app.activity;
        menu("profile_layout");
        app.type("input_user_email", "ann.lee@example.com").type("input_last_name", "Lee-Park");
        // A photo from the gallery (the user allowed the camera and storage before)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.click("profileedit").click("Select from gallery");
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result takes two hops: the gallery result goes to the picker activity, and the
        // picker's own result is then handed back to main through answer.
        Activity picker = app.activity;
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picker's result code and intent are read only after it has handled the gallery
        // result, so main receives what the picker produced.
        answer(main, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) ((ImageView) app.find("img_user_profile")).getDrawable()).getBitmap();
        // The shadow's description records how the bitmap was made; the check expects it to
        // mention JPEG.
        assertTrue(shadowOf(shown).getDescription(), shadowOf(shown).getDescription().contains("JPEG"));

        app.click("register_btn");
        assertTrue(app.screen(), app.texts().contains("Profile Updated Successfully"));
        app.click("btn_menu");
        assertTrue(app.screen(), app.texts().containsAll(List.of("Ann Lee-Park", "ann.lee@example.com")));
        // The server keeps the photo the user picked.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), get(StaticMethods.getUserItem().getUser().profile_picture));
    }

    @Test
    public void u2ManageHouseholdMembers() {
        onDashboard();
        menu("profile_layout");
        app.click("add_btn");
        assertTrue(app.screen(), app.texts().contains("New Member"));
        app.type("input_first_name", "Ben").type("input_last_name", "Lee").type("field_phonenumber", "5550101234")
                .type("input_relation", "son").click("save_btn");
        // After saving, the form stays open with an Update button and shows the relation
        // capitalised, so the save at 533 edits this same member.
        assertTrue(app.screen(), app.texts().containsAll(List.of("Member Added Successfully", "Son", "Update")));
        app.type("input_relation", "brother").click("save_btn");
        assertTrue(app.screen(), app.texts().containsAll(List.of("Member Updated Successfully", "Brother")));

        // The profile opened again lists the member after the user's own page.
        swipeMenu("profile_layout");
        ((ViewPager2) app.find("slide_pager")).setCurrentItem(1);
        // Page 1 is the first member, after the user's own page; settle lets the pager bind it
        // before the texts are read.
        app.settle();
        // Field contents are checked in the driver's "[label: value]" form; the ten digits typed
        // earlier show as a formatted phone number.
        assertTrue(app.screen(), app.texts().containsAll(List.of("[First Name: Ben]", "[Relation: brother]", "[Field Phonenumber: (555) 010-1234]")));
        app.click("remove_btn").click("Yes");
        assertTrue(app.screen(), app.texts().contains("Member Delete Successfully"));
        swipeMenu("profile_layout");
        // With the member removed, only the user's own page is left, so the pager holds 1 item.
        assertEquals(1, ((ViewPager2) app.find("slide_pager")).getAdapter().getItemCount());
    }

    @Test
    public void u3ManageSavedAddresses() {
        onDashboard();
        Activity main = app.activity;
        menu("profile_layout");
        // No saved address yet: the place search opens at once; the device geocodes the chosen place.
        app.click("manage_addr_btn");
        // The place result goes to main, captured before the menu opened, because that is the
        // activity that asked for it.
        choosePlace(main, "Austin", "TX", "78701", new LatLng(30.2711, -97.7437), "200 Congress Ave");
        assertTrue(app.screen(), app.texts().containsAll(List.of("[State: TX]", "[City: Austin]", "[Zip: 78701]")));
        app.type("edt_address2", "Apt 4").click("saveloc_btn");
        assertTrue(app.screen(), app.texts().containsAll(List.of("Manage Addresses", "200 Congress Ave,", "(Primary)", "Location added successfully.")));

        // A second address, then the first one edited and the second one removed
        app.click("btn_right");
        // This place is in the same city and state but has a different zip and coordinates, so it
        // is saved as a separate address.
        choosePlace(main, "Austin", "TX", "78702", new LatLng(30.2638, -97.7166), "1100 E 5th St");
        app.click("saveloc_btn");
        assertTrue(app.screen(), app.texts().containsAll(List.of("200 Congress Ave,", "(Primary)", "1100 E 5th St,")));
        app.click("user_address_editbtn");
        assertTrue(app.screen(), app.texts().containsAll(List.of("[Address2: Apt 4]", "[Zip: 78701]")));
        app.type("edt_address2", "Apt 5").click("saveloc_btn");
        assertTrue(app.screen(), app.texts().contains("Location updated successfully."));
        app.click("user_address_editbtn");
        assertTrue(app.screen(), app.texts().contains("[Address2: Apt 5]"));
        app.back().click("user_address_deletebtn").click("Yes");
        assertTrue(app.screen(), app.texts().contains("Location deleted successfully."));
        assertFalse(app.screen(), app.texts().contains("1100 E 5th St,"));
    }

    @Test
    public void u4ManageLinkedContractors() {
        onDashboard();
        // Two acknowledged contractors give the Linked Contractors list two rows, one per
        // contractor.
        Notifications.tagAcknowledged(app.backend, phone, 101);
        Notifications.tagAcknowledged(app.backend, phone, 102);
        menu("Settings");
        app.click("Linked Contractors");
        assertTrue(app.screen(), app.texts().containsAll(List.of("Linked Contractors", "Reyes Heating & Air", "Okafor Comfort Systems")));
        app.click("Okafor Comfort Systems").click("Yes");
        assertTrue(app.screen(), app.texts().contains("Reyes Heating & Air"));
        assertFalse(app.screen(), app.texts().contains("Okafor Comfort Systems"));
        // With the last one removed the user is reloaded and Settings no longer offers the list.
        app.click("Reyes Heating & Air").click("Yes");
        // Removing the last contractor returns to Settings rather than leaving an empty list.
        assertEquals(app.screen(), "SettingsFragment", app.topFragment().getClass().getSimpleName());
        assertFalse(app.screen(), app.texts().contains("Linked Contractors"));
    }

    @Test
    public void i1ContactUs() {
        onDashboard();
        // One contractor is linked, so the spinner has an entry to choose.
        Notifications.tagAcknowledged(app.backend, phone, 101);
        menu("Contact Us");
        assertTrue(app.screen(), app.texts().contains("[First Name: Ann Lee]"));
        assertEquals(app.screen(), 0, ((MaterialSpinner) app.find("cont_spinner")).getSelectedIndex());
        // The message goes to a linked contractor picked from the list.
        app.click("cont_spinner");
        // The spinner's entries show in a popup list, and item 1 of that list is chosen directly.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        app.type("input_email", "ann@example.com").type("input_message", "The unit is noisy again.").click("ok_btn");
        // After sending, the message field is expected empty, while the name and email stay
        // filled.
        assertTrue(app.screen(), app.texts().containsAll(List.of("Thank you! Feedback has been submitted", "Dana Reyes",
                "[First Name: Ann Lee]", "[Email: ann@example.com]", "[Message: ]")));
    }

    @Test
    public void i2i3ReadTipsAndInfoPages() throws Exception {
        onDashboard();
        menu("Useful Tips");
        // The WebView must load exactly the useful-tips URL from the boot-up data, and the fetched
        // page must carry its heading.
        assertEquals(AppStore.getInstance().getBootUpData().static_pages.getUseful_tips(), loaded());
        assertTrue(new String(get(loaded())).contains("Useful tips"));
        menu("Settings");
        assertTrue(app.screen(), app.texts().contains("1.0 (1)"));
        // Each row holds a button id, the title its screen shows, and a text the fetched page must
        // contain.
        String[][] pages = {{"about_btn", "About the App", "About app"}, {"privacy_btn", "Privacy Policy", "Privacy policy"},
                {"terms_btn", "Terms & Conditions", "Terms and conditions"}};
        for (String[] page : pages) {
            app.click(page[0]);
            assertTrue(app.screen(), app.texts().contains(page[1]));
            assertTrue(loaded(), new String(get(loaded())).contains(page[2]));
            // back returns to Settings before the next button is clicked.
            app.back();
        }
        // A booking's More page opens the guarantee and what to expect.
        String id = Inbox.addBooking(app.backend, phone, 101, "No Cooling", 1);
        // The status is moved to 2 after seeding with 1, and the notification list is then
        // expected to say the job is en route.
        app.backend.setBookingStatus(Integer.parseInt(id), 2);
        menu("Dashboard");
        app.click("btn_notification").click("Your No Cooling job is now en route.").click("more_btn_tech");
        app.click("guarantee_btn");
        assertEquals(AppStore.getInstance().getBootUpData().static_pages.getOur_guarantee(), loaded());
        assertTrue(new String(get(loaded())).contains("Our guarantee"));
        app.back().click("expect_btn");
        assertEquals(AppStore.getInstance().getBootUpData().static_pages.getWhat_to_expect(), loaded());
        assertTrue(new String(get(loaded())).contains("What to expect"));
    }

    @Test
    public void badProfileAndMemberInputIsRefused() {
        onDashboard();
        menu("profile_layout");
        app.type("input_user_email", "ann.lee@").click("register_btn");
        assertTrue(app.screen(), app.texts().contains("Please enter a valid email address."));
        // The refused email is not stored on the user.
        assertEquals("", StaticMethods.getUserItem().getUser().email);
        // Six digits are refused as a phone number, so the form stays at New Member.
        app.click("add_btn").type("input_first_name", "Ben").type("input_last_name", "Lee").type("field_phonenumber", "555010")
                .type("input_relation", "son").click("save_btn");
        assertTrue(app.screen(), app.texts().containsAll(List.of("Please enter a valid phone number", "New Member")));
    }

    @Test
    public void addressOutsideTheServiceAreaIsRefused() {
        onDashboard();
        Activity main = app.activity;
        menu("profile_layout");
        app.click("manage_addr_btn");
        // The geocoder answers New York, NY 10001 for this place.
        choosePlace(main, "New York", "NY", "10001", new LatLng(40.7506, -73.9971), "350 5th Ave");
        app.click("saveloc_btn");
        assertTrue(app.screen(), app.texts().contains("Sorry! We are not operating in this region for now , but we will be there soon."));
        app.click("Ok").back();
        // After the notice is dismissed, back lands on SelectLocationFragment, and the refused
        // address is not among the saved ones.
        assertEquals(app.screen(), "SelectLocationFragment", app.topFragment().getClass().getSimpleName());
        assertFalse(app.screen(), app.texts().contains("350 5th Ave,"));
    }

    @Test
    public void contactUsRefusesAnEmptyMessage() {
        onDashboard();
        menu("Contact Us");
        // An email is given and the message is left blank; the entered email stays in its field
        // after the refusal.
        app.type("input_email", "ann@example.com").click("ok_btn");
        assertTrue(app.screen(), app.texts().containsAll(List.of("Feedback Message Field can't be left empty!", "[Email: ann@example.com]")));
    }
}
