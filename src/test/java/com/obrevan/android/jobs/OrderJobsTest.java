/*
 * Robolectric tests of the replacement-quote order flow, from the web quote builder through
 * booking, tracking, checkout and rating. Orders are staged directly in the backend with `Orders`
 * seeders and status changes, and the app learns about them by being reopened or by receiving the
 * newest backend push through the messaging service. The web builder is exercised in two halves.
 * The static `get` and `post` helpers talk to its server over HTTP as the page would. `hook` then
 * hands the resulting URL to the WebView's client, so the app reacts as if the page had navigated
 * there. The rest of the private helpers perform user steps: opening orders from the menu, adding
 * a place, choosing dates in the pickers and reading pro lists and map state.
 */
package com.obrevan.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.JobTest;
import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.fragments.WebViewFragment;
import com.obrevan.android.models.Coordinates;
import com.obrevan.android.models.LocationTracking;
import com.obrevan.android.notification.MyFirebaseMessagingService;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.RemoteMessage;
import com.stripe.android.Stripe;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import backend.Notifications;
import backend.Orders;

// A tall screen, so the side menu lists every item.
@Config(qualifiers = "w411dp-h1400dp")
public class OrderJobsTest extends JobTest {

    @Test
    public void r4BuildAQuoteInTheWebBuilder() throws IOException {
        // The builder fragment is pushed onto the back stack by hand with the zip the page should
        // receive.
        onDashboard();
        // Nothing in the app opens the web builder (JOBS.md R4): it is opened the way its factory is meant to be used.
        ((MainActivity) app.activity).replaceFragmentWithBackstack(WebViewFragment.newInstance("New System Quote", "78701"), 200);
        app.settle();
        // The URL the WebView was last told to load; its form is the builder path followed by an
        // id segment of word characters and the zip as a query.
        String page = loadedUrl();
        assertTrue(page, page.matches("http://127\\.0\\.0\\.1:8089/order_init/\\w+\\?zip=78701"));
        assertTrue(get(page).contains("Comfortline Better"));
        // The user picks a 3-ton Better split system; the page sends the WebView on to order/success.
        String next = post(page, "system=Split&tons=3&tier=better");
        assertTrue(next, next.contains("order/success"));
        // The success URL is handed to the WebView client, which should close the builder and
        // enable continuing to the order.
        hook(next);
        app.click("continue_btn");
        assertEquals("OrderLandingFragment", app.topFragment().getClass().getSimpleName());
        // A newly built order shows as Pending with the PerfectMatch action available.
        has("Pending", "PerfectMatch");
        app.click("System Summary");
        // The summary page is fetched from the URL the WebView was sent to, and it must list the
        // equipment price of the chosen system.
        assertTrue(get(loadedUrl()).contains("Equipment: $8,400"));
    }

    @Test
    public void r4WebBuilderHooks() throws IOException {
        onDashboard();
        ((MainActivity) app.activity).replaceFragmentWithBackstack(WebViewFragment.newInstance("New System Quote", "10001"), 200);
        app.settle();
        String page = loadedUrl();
        // The refusal text must quote the zip the builder was opened with.
        assertTrue(get(page).contains("We do not install new systems in zip code 10001"));
        // An in-area zip with an unsupported size comes back as the form page with an error
        // message, not as a redirect.
        assertTrue(post(page.replace("10001", "78701"), "system=Split&tons=9&tier=better").contains("Please choose a system"));
        // Start over asks first: No keeps the page, Yes reloads the builder.
        hook(page + "&restart=true");
        app.click("No");
        // After No, the last loaded URL is still the original builder page.
        assertEquals(page, loadedUrl());
        hook(page + "&restart=true");
        app.click("Yes");
        // Yes loads the builder page again, so the last loaded URL matches the first one.
        assertEquals(page, loadedUrl());
        // A failed order closes the builder.
        hook("http://127.0.0.1:8089/order/fail");
        // A failed order pops the builder, so the dashboard is on top again.
        assertEquals("DashboardFragment", app.topFragment().getClass().getSimpleName());
        // The dashboard then shows its onboarding prompts, which are answered No and then Setup
        // Later before the builder is reopened.
        app.click("No").click("Setup Later");
        // A guest's choice needs a login (the page asks with attempt_login); going back from it drops the choice.
        ((MainActivity) app.activity).replaceFragmentWithBackstack(WebViewFragment.newInstance("New System Quote", "78701"), 200);
        app.settle();
        // Posted to the guest endpoint, whose redirect asks the app to log in before it keeps the
        // choice.
        String guest = post("http://127.0.0.1:8089/guest_order_init?zip=78701", "system=Package&tons=2&tier=good");
        assertTrue(guest, guest.contains("attempt_login=G"));
        hook(guest);
        assertEquals("LoginFragment", app.topFragment().getClass().getSimpleName());
        app.back();
        // Going back from login asks for confirmation, and Yes drops the guest's choice and
        // returns to the dashboard.
        app.click("Yes");
        assertEquals("DashboardFragment", app.topFragment().getClass().getSimpleName());
    }

    @Test
    public void r5BrowseQuoteHistory() {
        onDashboard();
        for (int i = 0; i < 12; i++) {
            // Twelve orders plus the one below make 13, more than fit on the ten-item first page.
            Orders.seedOrder(app.backend, phone, 0, 0);
        }
        String first = Orders.seedOrder(app.backend, phone, 0, 101);
        openOrders();
        assertEquals(10, orderList().getAdapter().getItemCount());
        has("Dana Reyes");
        // A scroll far past the list's end reaches the bottom and loads the remaining page, so the
        // count becomes 10 + 3 = 13.
        orderList().scrollBy(0, 20000);
        app.settle();
        assertEquals(13, orderList().getAdapter().getItemCount());
        // The list is scrolled back to the top before the click, and the order whose id is clicked
        // must then be on screen.
        orderList().scrollToPosition(0);
        app.settle();
        app.click(first);
        assertEquals("OrderLandingFragment", app.topFragment().getClass().getSimpleName());
        has("Waiting for acceptance");
    }

    @Test
    public void r6FollowAnOrder() {
        onDashboard();
        String id = Orders.seedOrder(app.backend, phone, 0, 101);
        openOrder(id);
        assertActions("System Summary", "Cancel Request", "What to expect", "About Service");
        // Each pair is a status to set and a label that must then be shown; the pairs run in order
        // on the same order.
        Object[][] steps = {{1, "Cancel Request"}, {2, "Track Technician"}, {3, "System Summary"}, {5, "Review PerfectMatch"}, {7, "System Summary"}, {12, "System Summary"}};
        for (Object[] step : steps) {
            Orders.setStatus(app.backend, id, (int) step[0]);
            // The status change reaches the app only through the push the backend queued for it.
            push();
            assertTrue(app.texts().toString(), app.texts().contains(step[1]));
        }
        // The technician's pushes show as pop-ups (the inspection ones).
        has("Dana: your order is now inspection submitted.", "Inspection rejected");
        assertActions("System Summary");
    }

    @Test
    public void r7BookTheHomeInspection() {
        onDashboard();
        String id = Orders.seedOrder(app.backend, phone, 99, 0);
        openOrder(id);
        // Kept because the Places search takes over `app.activity`, and `addPlace` hands control
        // back to this activity.
        Activity main = app.activity;
        app.click("PerfectMatch");
        addPlace(main);
        // The new location is picked from the list by the start of its address line.
        app.click("100 Congress Ave,");
        app.find("later").performClick();
        app.click("btn_proceed");
        // Financing Pro Only lists the GreenSky pros; All Pros every pro serving the address.
        assertEquals(1, techList(1).getAdapter().getItemCount());
        assertEquals(3, techList(0).getAdapter().getItemCount());
        // Sorted by company and then cleared, All Pros lists the pros in their first order again.
        List<String> first = proNames();
        sortAllPros("By company");
        assertEquals(List.of("Sam Okafor", "Lee Park", "Dana Reyes"), proNames());
        sortAllPros("Clear filters");
        assertEquals(first, proNames());
        app.click("Dana Reyes");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 3);
        pickDateTime(day, 10, 30);
        // The order asks for the inspection fee: the user adds a card to pay it.
        has("No card found. Add a card to pay with it.");
        // The outcome is set to succeed only while the card is added, then set back to false.
        Stripe.setTestOutcomeSucceed(true);
        app.click("btn_right");
        app.type("card_number", "4242424242424242").type("expiry_date", "12/30").type("cvc_number", "123").type("zip_code", "78701").click("continue_btn");
        Stripe.setTestOutcomeSucceed(false);
        app.click("Pay $99");
        app.click("Yes");
        assertEquals("OrderLandingFragment", app.topFragment().getClass().getSimpleName());
        // The date the landing screen shows is the picked day three days ahead, in the MM/dd/yyyy
        // form built here.
        has("Dana Reyes", "Waiting for acceptance", new java.text.SimpleDateFormat("MM/dd/yyyy").format(day.getTime()));
        assertActions("System Summary", "Cancel Request", "What to expect", "About Service");
    }

    @Test
    public void r8CancelTheRequestAndTheOrder() {
        onDashboard();
        String id = Orders.seedOrder(app.backend, phone, 0, 101);
        openOrder(id);
        app.click("Cancel Request");
        app.click("Yes");
        has("Pending");
        // Once the request is cancelled, the order offers PerfectMatch again, next to its usual
        // actions.
        assertActions("PerfectMatch", "System Summary", "What to expect", "About Service");
        String quoted = Orders.seedOrder(app.backend, phone, 0, 102);
        // A second order is moved to status 5, where the landing screen offers Cancel Order
        // instead of Cancel Request.
        Orders.setStatus(app.backend, quoted, 5);
        // Back returns to the order list, so the second order can be opened by its id.
        app.back();
        app.click(quoted);
        app.click("Cancel Order");
        app.click("Yes");
        has("Cancelled");
        // A cancelled order keeps only the summary and contact actions.
        assertActions("System Summary", "Contact Us");
    }

    @Test
    public void r8CancelFromMoreAndTooLate() {
        onDashboard();
        String id = Orders.seedOrder(app.backend, phone, 0, 101);
        // At status 1, the More menu still offers cancelling the service.
        Orders.setStatus(app.backend, id, 1);
        openOrder(id);
        app.click("more_btn_tech");
        app.click("cancel_services_btn");
        app.click("Yes");
        assertEquals("OrderLandingFragment", app.topFragment().getClass().getSimpleName());
        has("Pending");
        // Once the pro is on the way, More no longer offers it.
        String late = Orders.seedOrder(app.backend, phone, 0, 102);
        Orders.setStatus(app.backend, late, 2);
        app.back();
        app.click(late);
        app.click("more_btn_tech");
        // At status 2, the same button is present but disabled.
        assertFalse(app.find("cancel_services_btn").isEnabled());
    }

    @Test
    public void r9TrackTheInspector() {
        onDashboard();
        String id = Orders.seedOrder(app.backend, phone, 0, 103);
        Orders.setStatus(app.backend, id, 2);
        openOrder(id);
        app.click("Track Technician");
        Fragment tracking = app.topFragment();
        assertEquals("OrderTrackingFragment", tracking.getClass().getSimpleName());
        has("Lee Park");
        String away = statusText();
        // The arrival estimate is shown in whole minutes, with the plural "mins" at this first
        // reading.
        assertTrue(away, away.matches("Your Technician is \\d+ mins away"));
        // The pro's app reports a position closer by; the marker and the route follow.
        GoogleMap map = map(tracking);
        // The write goes to the tracking document keyed by the order id, which is where the
        // tracking screen reads the pro's position.
        FirebaseFirestore.getInstance().collection("order_tracking").document(id).set(new LocationTracking(new Coordinates(30.262, -97.744), "en_route"));
        app.settle();
        // The pattern also allows "min" because the closer position can give a one-minute
        // estimate.
        assertTrue(statusText().matches("Your Technician is \\d+ mins? away"));
        assertTrue(!statusText().equals(away));
        assertEquals(1, map.getPolylines().size());
        // The marker's latitude is compared exactly, which holds because it is the same literal
        // that was written to the document.
        assertTrue(map.getMarkers().stream().anyMatch(m -> m.getPosition().latitude == 30.262));
    }

    @Test
    public void r10CheckOutTheFinalizedQuote() {
        onDashboard();
        String id = Orders.seedOrder(app.backend, phone, 0, 101);
        // This status call also takes an additional item name and its price, which the quote
        // should list and add to its total.
        Orders.setStatus(app.backend, id, 5, "Condensate pump", 180.0);
        openOrder(id);
        app.click("Review PerfectMatch");
        // The total label has two spaces after the colon, and the match is on the exact text.
        has("1 Additional Item", "Total Amount:  $10,380");
        app.click("addi_item_fee");
        has("Condensate pump");
        app.back();
        app.click("btn_checkout");
        app.click("Others");
        // Cash is chosen by clicking the view directly, then the checkout steps go on through the
        // proceed buttons.
        app.find("cash").performClick();
        app.click("btn_proceed");
        // The two views with ids one and two are clicked before the user can proceed.
        app.find("one").performClick();
        app.find("two").performClick();
        app.click("proceed_btn");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 2);
        pickDateTime(day, 11, 0);
        assertEquals("OrderLandingFragment", app.topFragment().getClass().getSimpleName());
        has("Installation pending", "Installation Date", new java.text.SimpleDateFormat("MM/dd/yyyy").format(day.getTime()));
        assertActions("System Summary", "Contact Us");
    }

    @Test
    public void r11RateACompletedOrder() {
        onDashboard();
        String id = Orders.seedOrder(app.backend, phone, 0, 102);
        Orders.setStatus(app.backend, id, 9);
        // Opening a completed order that is not yet rated brings up the review dialog right away.
        openOrder(id);
        // A completed, unrated order asks for the review at once.
        rate(5, 4, 5, 4, "Clean install, great crew.");
        app.click("okbtn");
        has("Thank You for your feedback.");
        app.click(id);
        app.click("Rate Order");
        has("[Feedback: Clean install, great crew.]");
        // The saved review shows the competence score that was entered, compared with a delta of
        // 0.
        assertEquals(4f, ((android.widget.RatingBar) app.find("competence_rb")).getRating(), 0);
    }

    @Test
    public void r11AReviewNeedsEveryRating() {
        onDashboard();
        String id = Orders.seedOrder(app.backend, phone, 0, 102);
        Orders.setStatus(app.backend, id, 9);
        openOrder(id);
        // One rating left at zero and empty feedback make the submission incomplete.
        rate(5, 0, 5, 5, "");
        // The server refuses it and the dialog closes; the order stays unrated, so it can still be rated.
        assertFalse(app.texts().contains("Rate your order"));
        app.click("Rate Order");
        // The submit button is shown again in the reopened dialog.
        assertTrue(app.find("submitbtn").isShown());
    }

    // ---- Steps a user takes ----

    private void has(String... texts) {
        // The failure message includes the whole screen dump so a missing text can be traced.
        for (String text : texts) {
            assertTrue(text + " in\n" + app.screen(), app.texts().contains(text));
        }
    }

    /**
     * The four rating bars are set directly rather than through touch, then the notes are typed
     * and the review is submitted.
     */
    private void rate(int appearance, int professionalism, int attitude, int competence, String feedback) {
        ((android.widget.RatingBar) app.find("appearance_rb")).setRating(appearance);
        ((android.widget.RatingBar) app.find("professionalism_rb")).setRating(professionalism);
        ((android.widget.RatingBar) app.find("attitude_rb")).setRating(attitude);
        ((android.widget.RatingBar) app.find("competence_rb")).setRating(competence);
        app.type("notesedt", feedback).click("submitbtn");
    }

    /** Side menu "Replacement Quote History". */
    private void openOrders() {
        // The menu label spans two lines, so the newline is part of the text matched.
        app.click("btn_menu").click("Replacement Quote\nHistory");
    }

    private void openOrder(String id) {
        openOrders();
        // Orders are found in the list by their id text.
        app.click(id);
    }

    private void assertActions(String... labels) {
        // Looks up whatever recyclerView the current screen has, which on the order landing screen
        // is its action list.
        RecyclerView list = app.activity.findViewById(R.id.recyclerView);
        // The item count rules out extra actions, and the loop checks that each expected label is
        // on screen.
        assertEquals(app.texts().toString(), labels.length, list.getAdapter().getItemCount());
        for (String label : labels) {
            assertTrue(label + " in " + app.texts(), app.texts().contains(label));
        }
    }

    /** Adds the address as a new service location: the Places pick the app asked for, then the form it fills. */
    private void addPlace(Activity main) {
        ShadowActivity shadow = shadowOf(main);
        // Takes the Places search request the app started for a result, so it can be answered as
        // if the user had chosen a place.
        Intent places = shadow.getNextStartedActivityForResult().intent;
        // Points the driver back at the main activity, which receives the result and shows the
        // location form.
        app.activity = main;
        // Returns RESULT_OK with a place built from coordinates and an address line, the same
        // extra the Places widget reads.
        shadow.receiveResult(places, Activity.RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE,
                Place.builder().setLatLng(new LatLng(30.2672, -97.7431)).setAddress("100 Congress Ave").build()));
        app.settle();
        // The fields the place does not fill are typed before the location is saved.
        app.type("edt_state", "TX").type("edt_city", "Austin").type("edt_zip", "78701").click("saveloc_btn");
    }

    /** Chooses a day and time in the material date and time pickers, as their OK buttons report them. */
    private void pickDateTime(Calendar day, int hour, int minute) {
        pickDate(day);
        // The pickers are found by tag through the activity's framework fragment manager rather
        // than the support one.
        TimePickerDialog time = (TimePickerDialog) app.activity.getFragmentManager().findFragmentByTag("Timepickerdialog");
        // The listener is called directly with the hour and minute and zero seconds, then the
        // dialog is closed by hand.
        time.getOnTimeSetListener().onTimeSet(time, hour, minute, 0);
        time.dismiss();
        app.settle();
    }

    private void pickDate(Calendar day) {
        DatePickerDialog date = (DatePickerDialog) app.activity.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // Month is passed as the Calendar field, counted from zero, which is what the picker's
        // date listener takes.
        date.getOnDateSetListener().onDateSet(date, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.dismiss();
        app.settle();
    }

    /** Delivers the user's latest push as FCM would. */
    private void push() {
        // Only the newest push is delivered; `get(size - 1)` throws if the backend has queued
        // none.
        List<Map<String, String>> pushes = Notifications.pushesTo(app.backend, phone);
        Bundle data = new Bundle();
        // Every key and value of the push becomes a string extra of the message data.
        pushes.get(pushes.size() - 1).forEach(data::putString);
        // Robolectric creates the service, and the message is passed to its receive method as FCM
        // would do.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        app.settle();
    }

    /** The WebView's page loads the URL it was sent to, and its client is asked first, as a WebView does. */
    private void hook(String url) {
        WebView web = (WebView) app.find("url");
        // If the client handles the URL itself, the WebView does not load it, as a real WebView
        // would behave.
        if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url)) {
            web.loadUrl(url);
        }
        app.settle();
    }

    private String loadedUrl() {
        return shadowOf((WebView) app.find("url")).getLastLoadedUrl();
    }

    private RecyclerView orderList() {
        return app.activity.findViewById(R.id.recyclerView);
    }

    private RecyclerView techList(int tab) {
        // The pager is moved to the tab and settled so the tab's fragment has a view to search.
        androidx.viewpager.widget.ViewPager pager = app.activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab);
        app.settle();
        // Child fragments are indexed by tab number, so their order has to match the pager's tabs.
        List<Fragment> tabs = app.topFragment().getChildFragmentManager().getFragments();
        return tabs.get(tab).getView().findViewById(R.id.avialable_techlist);
    }

    // The user opens the All Pros tab's sort list and picks an entry.
    private void sortAllPros(String choice) {
        ((View) techList(0).getParent().getParent()).findViewById(R.id.material_spinner).performClick();
        app.settle();
        ListView choices = (ListView) app.find("listItems");
        // Each entry whose text equals the choice is clicked, and child i is passed as the row
        // view of position i.
        for (int i = 0; i < choices.getCount(); i++) {
            if (choice.equals(choices.getItemAtPosition(i))) {
                choices.performItemClick(choices.getChildAt(i), i, i);
            }
        }
        app.settle();
    }

    private List<String> proNames() {
        RecyclerView list = techList(0);
        List<String> names = new java.util.ArrayList<>();
        // Only the rows that have been laid out are read, so this lists what is on screen, not the
        // whole adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tech_name)).getText().toString());
        }
        return names;
    }

    private String statusText() {
        return ((android.widget.TextView) app.find("status_tv")).getText().toString();
    }

    private GoogleMap map(Fragment f) {
        // A one-element array lets the callback store the map, since a lambda cannot assign a
        // local variable.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) f.getChildFragmentManager().findFragmentById(R.id.map_tech_service)).getMapAsync(m -> map[0] = m);
        // Settling lets the map callback run; if it never does, null is returned.
        app.settle();
        return map[0];
    }

    // ---- The web builder's pages, fetched and submitted as the WebView does ----

    private static String get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // The whole response body is read and decoded as UTF-8.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Submits the page's form; answers where the page sends the WebView next, or the page itself. */
    private static String post(String url, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so a 303 answer can be reported as its target.
        c.setInstanceFollowRedirects(false);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // A 303 gives the Location header, and any other answer gives the page body.
        return c.getResponseCode() == 303 ? c.getHeaderField("Location") : new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
