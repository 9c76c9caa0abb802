/*
 * Drives the app through AppDriver against the backend replacement to book a repair visit and
 * follow it. Each test signs in a new user, and openMap enters a zip to reach the technician map;
 * bookVisit chains the profile, chooseService and book to end on the job screen and return the
 * booking id. Tests then change the booking on the backend, deliver a push or write a Firestore
 * tracking document, and read texts, map markers and the top fragment. Tests that change a
 * booking's status or a technician's busy flag set it again in a finally block, so later tests do
 * not start from it.
 */
package com.obrevan.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.firebase.firestore.FirebaseFirestore;
import com.obrevan.android.AppDriver;
import com.obrevan.android.JobTest;
import com.obrevan.android.R;
import com.obrevan.android.fragments.ChooseTechnicianFromMapFragment;
import com.obrevan.android.fragments.CompleteBookingFragment;
import com.obrevan.android.fragments.DashboardFragment;
import com.obrevan.android.fragments.JobLandingFragment;
import com.obrevan.android.fragments.TechnicianProfile;
import com.obrevan.android.fragments.WebViewFragment;
import com.stripe.android.Stripe;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Booking a repair visit from the dashboard's zip (B1-B5) and following it (B6-B9), against the backend replacement. */
public class BookingJobsTest extends JobTest {
    /**
     * The place the search returns in pickNewAddress; b1 expects it as the user's marker after the
     * address changes, b6 on the job's map, and b7 as the route's end.
     */
    private static final LatLng HOME = new LatLng(30.2690, -97.7420);

    @Test
    public void b1FindATechnicianOnTheMap() {
        openMap();
        assertTrue(app.screen(), app.topFragment() instanceof ChooseTechnicianFromMapFragment);
        assertTrue(app.screen(), app.texts().contains("Austin, TX 78701, USA") && app.texts().contains("Highest Recommended"));
        GoogleMap map = map(R.id.map_tech);
        List<Marker> markers = map.getMarkers();
        assertEquals("you and the three technicians", 4, markers.size());
        Marker second = markers.get(2);
        // A tap on a technician's marker brings its card to the middle of the carousel, which centres the map on it.
        View mapView = app.topFragment().getChildFragmentManager().findFragmentById(R.id.map_tech).getView();
        // The marker's map position is projected to screen pixels, and an ACTION_UP at that point
        // is dispatched to the map fragment's view.
        android.graphics.Point p = map.getProjection().toScreenLocation(second.getPosition());
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, p.x, p.y, 0));
        // Settling lets the carousel scroll and the camera move before the camera target is
        // compared.
        app.settle();
        assertEquals(second.getPosition(), map.getCameraPosition().target);
        // The address bar: another address, and the technicians near it
        pickNewAddress("edit_layout");
        assertTrue(app.screen(), app.texts().contains("200 Congress Ave,"));
        assertEquals(HOME, map(R.id.map_tech).getMarkers().get(0).getPosition());
    }

    @Test
    public void b2AskForACallbackWhenTechniciansAreBusy() {
        // No AppDriver exists yet, since openMap creates it through signIn, so the backend is
        // reached through BackendServer.start to mark technicians 101 to 103 busy before the map
        // loads.
        for (int id = 101; id <= 103; id++) BackendServer.start(AppDriver.BACKEND_PORT).setTechnicianOnJob(id, true);
        try {
            openMap();
            assertTrue(app.screen(), String.join(" ", app.texts()).contains("All the technician are busy"));
            app.click("btn_submit");
            assertTrue(app.screen(), app.texts().contains("Submitted Successfully"));
        } finally {
            // Runs even when an assertion fails, so the busy flags do not reach other tests.
            for (int id = 101; id <= 103; id++) app.backend.setTechnicianOnJob(id, false);
        }
    }

    @Test
    public void b3CheckATechniciansPricesReviewsAndProfile() {
        openMap();
        app.click("viewProfileBtn");
        assertTrue(app.screen(), app.texts().contains("Diagnostic and System Inspection"));
        app.click("Diagnostic and System Inspection");
        assertTrue(app.screen(), String.join(" ", app.texts()).contains("sent to the app for your approval."));
        // dialog_cancel_btn closes the price's detail dialog before the reviews are opened.
        app.click("dialog_cancel_btn").click("technician_ratingreview_btn");
        // A review date must read as two digits, two digits and four digits separated by slashes.
        assertTrue(app.screen(), app.texts().contains("Reviews") && app.texts().stream().anyMatch(s -> s.matches("\\d\\d/\\d\\d/\\d{4}")));
        app.click("ok_btn").click("btn_right");
        assertTrue(app.screen(), app.topFragment() instanceof TechnicianProfile);
        assertTrue(app.screen(), app.texts().stream().anyMatch(s -> s.contains("Heat Pumps, ")));
    }

    @Test
    public void b4ChooseTheService() {
        openMap();
        // Read on the map screen, before leaving it, as the first word of the name view.
        String first = firstName();
        app.click("viewProfileBtn").click("goto_booking_btn").click("Heating").click("ok_btn");
        assertTrue(app.screen(), app.texts().contains("Not Enough Heat"));
        app.click("heat_checkbox_imageview").click("submitbtn");
        assertTrue(app.screen(), app.texts().contains("Your PRO: " + first));
        assertTrue(app.screen(), app.texts().contains("Has the air filter been changed in the last three months?"));
        // This tick answers the pre-check question; the earlier one ticked the problem.
        app.click("heat_checkbox_imageview").click("continue_btn");
        assertTrue(app.screen(), app.topFragment() instanceof CompleteBookingFragment);
        assertTrue(app.screen(), app.texts().contains("[Service Request: System Diagnostic & Repair]"));
    }

    @Test
    public void b5BookTheVisit() {
        openMap();
        String first = firstName();
        app.click("viewProfileBtn");
        // The price is read on the profile, before chooseService leaves it, so the Book Now label
        // can be matched against it.
        String price = ((TextView) app.find("tech_pkg_cost")).getText().toString();
        chooseService();
        assertTrue(app.screen(), app.texts().contains("Book Now " + price));
        String id = book();
        assertTrue(app.screen(), app.texts().contains(id) && app.texts().contains("Heating") && app.texts().contains("Waiting for acceptance"));
        assertTrue(app.screen(), app.texts().contains("Track Tech"));
        app.click("Track Tech");
        assertTrue(app.screen(), app.texts().contains("Waiting for " + first + " to accept your request"));
        // The technician accepts while the screen is open: the booking's push refreshes it.
        app.backend.setBookingStatus(Integer.parseInt(id), 1);
        deliverLastPush();
        // screen() adds a toast line only for toasts shown since the last action, so this checks
        // the push refreshed the screen without a toast.
        assertTrue(app.screen(), app.texts().contains(first + " has accepted your request") && !app.screen().contains("toast:"));
    }

    @Test
    public void b6FollowTheJob() {
        String id = bookVisit();
        // The job's map must show a marker at the visit's address.
        assertTrue("your home on the job's map", map(R.id.map_jobs_detail).getMarkers().stream().anyMatch(m -> m.getPosition().equals(HOME)));
        // No push is delivered here; the new status must show once the job screen comes back from
        // the profile.
        app.backend.setBookingStatus(Integer.parseInt(id), 1);
        app.click("job_tech_image");
        assertTrue(app.screen(), app.topFragment() instanceof TechnicianProfile);
        app.back();
        assertTrue(app.screen(), app.texts().contains("Accepted") && app.texts().contains("Track Tech"));
    }

    @Test
    public void b7TrackTheTechnicianEnRoute() {
        String id = bookVisit();
        // The tracker opens only after the backend has the booking en route and a first position
        // is written.
        app.backend.setBookingStatus(Integer.parseInt(id), 2);
        try {
            track(id, 30.2500, -97.7500);
            app.click("Track Tech");
            assertTrue(app.screen(), String.join(" ", app.texts()).contains("is on his way to serve you"));
            // The arrival timer must read a whole number of minutes, as in "1 min" or "12 mins".
            assertTrue(app.screen(), ((TextView) app.find("timer_tech")).getText().toString().matches("\\d+ mins?"));
            GoogleMap map = map(R.id.map_tech_service);
            Marker tech = map.getMarkers().stream().filter(m -> m.getPosition().equals(new LatLng(30.25, -97.75))).findFirst().get();
            // A second write must move the same Marker object held in tech rather than add a new
            // one.
            track(id, 30.2600, -97.7450);
            assertEquals(30.26, tech.getPosition().latitude, 1e-6);
            assertEquals(-97.745, tech.getPosition().longitude, 1e-6);
            // the route from the new position, along the streets to the visit's address
            assertEquals(List.of(new LatLng(30.26, -97.745), new LatLng(30.26, -97.742), HOME), map.getPolylines().get(0).getPoints());
        } finally {
            // Runs even when an assertion fails, so the booking does not keep this status for
            // later tests.
            app.backend.setBookingStatus(Integer.parseInt(id), 9);
        }
    }

    @Test
    public void b8CancelTheVisit() {
        String id = bookVisit();
        // Opened again later, the app's launch check brings back the active job.
        app = AppDriver.launch().click("Next");
        assertTrue(app.screen(), app.topFragment() instanceof JobLandingFragment && app.texts().contains(id));
        app.click("more_btn_tech").click("profile_btn");
        assertTrue(app.screen(), app.topFragment() instanceof TechnicianProfile);
        // back() returns from the profile to the job before the cancel button is tapped.
        app.back().click("cancel_services_btn");
        // The cancel confirmation is answered in the newest dialog that has a Yes button.
        answer("Yes");
        assertTrue(app.screen(), app.topFragment() instanceof DashboardFragment);
        assertTrue(app.screen(), app.texts().contains("Your booking has been cancelled."));
    }

    @Test
    public void b9PayTheDiagnosisFee() throws Exception {
        String id = bookVisit();
        // Status 8 brings the Pay Diagnosis Fee action on the job screen.
        app.backend.setBookingStatus(Integer.parseInt(id), 8);
        app.click("Track Tech").back();
        app.click("Pay Diagnosis Fee");
        assertTrue(app.screen(), app.topFragment() instanceof WebViewFragment && app.texts().contains("Checkout"));
        // The URL the checkout WebView was asked to load, read from Robolectric's shadow.
        String url = shadowOf((WebView) app.find("url")).getLastLoadedUrl();
        // The message argument is evaluated before the condition, so the page is fetched twice
        // here.
        assertTrue(http(url, "GET"), http(url, "GET").contains("Amount due: $"));
        assertTrue(http(url, "POST").contains("Payment received"));
        app.back();
        assertTrue(app.screen(), app.texts().contains("Completed") && app.texts().contains("Rate Job"));
    }

    @Test
    public void bookingStepsAskForWhatIsMissing() {
        openMap();
        // ok_btn without a chosen service must prompt for an option.
        app.click("viewProfileBtn").click("goto_booking_btn").click("ok_btn");
        assertTrue(app.screen(), app.texts().contains("Please select an option to continue"));
        // With a service chosen, two continue taps reach the step that demands an address.
        app.click("Tune-Up").click("ok_btn").click("continue_btn").click("continue_btn");
        assertTrue(app.screen(), app.texts().contains("Please Select Address"));
    }

    @Test
    public void aVisitCannotBeCancelledOnceTheTechnicianArrives() {
        String id = bookVisit();
        // Status 3 is the arrival the test expects to see on the job screen as "Arrived".
        app.backend.setBookingStatus(Integer.parseInt(id), 3);
        try {
            app.click("Track Tech");
            assertTrue(app.screen(), app.topFragment() instanceof JobLandingFragment && app.texts().contains("Arrived"));
            app.click("more_btn_tech");
            // The cancel button is still found but must be disabled; AppDriver.click would do
            // nothing on it.
            assertFalse(app.find("cancel_services_btn").isEnabled());
        } finally {
            app.backend.setBookingStatus(Integer.parseInt(id), 9);
        }
    }

    // ---- The path in: sign-in, the dashboard's zip, a technician, a service, an address, a card ----

    private void openMap() {
        signIn();
        // The zip entered on the dashboard leads to the technician map.
        app.type("edt_zip", "78701").click("ok_btn");
    }

    private String firstName() {
        // The first word of the technician's name view, used to match messages that name the
        // technician.
        return ((TextView) app.find("name")).getText().toString().split(" ")[0];
    }

    /** From the technician's prices: Heating / No Heat and the pre-check questions, to the booking screen. */
    private void chooseService() {
        app.click("goto_booking_btn").click("Heating").click("ok_btn");
        app.click("heat_checkbox_imageview").click("submitbtn").click("continue_btn");
    }

    /** On the booking screen: a new address (the place search's pick), a new card, a note, then Book Now; ends on the job. */
    private String book() {
        pickNewAddress("addressField");
        // Stripe's test outcome is set to succeed only while the card is entered, then set back so
        // the setting does not carry on.
        Stripe.setTestOutcomeSucceed(true);
        app.click("cardEdit").click("btn_right").type("card_number", "4242424242424242").type("expiry_date", "12/30")
                .type("cvc_number", "123").type("zip_code", "78701").click("continue_btn");
        Stripe.setTestOutcomeSucceed(false);
        app.click("save_btn").type("note", "Side gate is open").click("continue_btn").back();
        // The booking id as the job screen shows it; tests parse it as an integer for the backend.
        return ((TextView) app.find("txt_book_id")).getText().toString();
    }

    /** Opens the address list with the view given; with none saved, adds the place search's pick, then picks it. */
    private void pickNewAddress(String opener) {
        // The current activity is kept because the opener's click starts the place search, which
        // AppDriver follows and makes its activity.
        Activity main = app.activity;
        app.click(opener);
        // The intent that started the search, taken before it is finished and passed back as the
        // request in receiveResult.
        Intent search = app.activity.getIntent();
        app.activity.finish();
        // Restoring main as the driver's activity lets the result and the later taps reach the
        // screen that asked for the search.
        app.activity = main;
        // Delivers RESULT_OK with a Place at HOME to main, as the search would on a pick.
        shadowOf(main).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE,
                Place.builder().setLatLng(HOME).setAddress("200 Congress Ave").build()));
        // The address form is completed and saved, then the list row is tapped by its text, which
        // ends in a comma.
        app.settle().type("edt_city", "Austin").type("edt_state", "TX").type("edt_zip", "78701").click("saveloc_btn").click("200 Congress Ave,");
    }

    private String bookVisit() {
        openMap();
        app.click("viewProfileBtn");
        chooseService();
        return book();
    }

    /** Taps a button of the newest open dialog that has it (the dashboard's other prompts may stay open beneath). */
    private void answer(String button) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Dialogs are tried from the newest shown, skipping any that have closed.
        for (int d = dialogs.size() - 1; d >= 0; d--) {
            if (!dialogs.get(d).isShowing()) continue;
            List<View> views = new ArrayList<>(List.of(dialogs.get(d).getWindow().getDecorView()));
            // Children are appended to the list while it is walked by index, so the walk covers
            // the whole view tree breadth first.
            for (int i = 0; i < views.size(); i++) {
                View v = views.get(i);
                if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) views.add(((ViewGroup) v).getChildAt(k));
                // Only a shown Button whose text equals the answer exactly, with case, is tapped.
                if (v instanceof Button && v.isShown() && ((Button) v).getText().toString().equals(button)) {
                    v.performClick();
                    app.settle();
                    return;
                }
            }
        }
        // With no dialog offering the button, the test fails with the whole screen in the message.
        throw new AssertionError("no dialog button " + button + "\n" + app.screen());
    }

    private GoogleMap map(int id) {
        // A one-element array lets the callback store the map; settling runs the callback, and the
        // result is null if it never fires.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) app.topFragment().getChildFragmentManager().findFragmentById(id)).getMapAsync(m -> map[0] = m);
        app.settle();
        return map[0];
    }

    /** The technician's app writes its position to tracking/{bookingId}. */
    private void track(String id, double lat, double lon) {
        // The status is written as the string "2" beside a nested map of coordinates; settling
        // lets the app's listener take the update.
        FirebaseFirestore.getInstance().collection("tracking").document(id).set(Map.of("status", "2", "coordinates", Map.of("lat", lat, "lon", lon)));
        app.settle();
    }

    /** What the checkout WebView would fetch or submit. */
    private static String http(String url, String method) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        // getInputStream throws for an error status, so a failed page or payment fails the test;
        // the body is read as UTF-8.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
