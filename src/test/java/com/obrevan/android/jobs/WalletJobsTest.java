/*
 * Exercises the wallet and installation-payment jobs: saving, choosing and deleting Stripe cards,
 * and paying for a quoted order by card, check, a third option or another lender. Static helpers
 * fill the add-card dialog, seed an order with its final quote, walk to checkout, and get through
 * the consent popup and date and time pickers. The helpers are static and take the driver, so
 * other tests can call them. Stripe's test outcome is a process-wide switch set per test and reset
 * to decline after each one. A fixed time zone is used once to make the past-time check fire at
 * any hour.
 */
package com.obrevan.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.AppDriver;
import com.obrevan.android.JobTest;
import com.obrevan.android.R;
import com.stripe.android.Stripe;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import backend.Orders;

/**
 * Fixes the screen size for every test.
 */
@Config(qualifiers = "w411dp-h891dp")
public class WalletJobsTest extends JobTest {

    // Ticks a check box or radio button (a tap toggles it; it has no click listener of its own).
    static void check(AppDriver app, String box) {
        ((CompoundButton) app.find(box)).setChecked(true);
        app.settle();
    }

    static boolean shows(AppDriver app, String text) {
        // Substring match over all visible texts, so a message is found even when it is part of a
        // longer text.
        return app.texts().stream().anyMatch(t -> t.contains(text));
    }

    // Fills the add-card dialog that the screen's add button opened and sends it.
    static void addCard(AppDriver app, String number, String expiry) {
        // The latest dialog is the add-card dialog. After an error it stays open, so repeated
        // calls refill the same dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.card_number)).setText(number);
        ((TextView) d.findViewById(R.id.expiry_date)).setText(expiry);
        ((TextView) d.findViewById(R.id.cvc_number)).setText("123");
        ((TextView) d.findViewById(R.id.zip_code)).setText("78701");
        // The security code and postal code are fixed. Only the number and expiry vary between
        // calls.
        app.click("continue_btn");
    }

    // An order whose pro (a contractor id) has inspected the home and submitted the final quote.
    static String quotedOrder(AppDriver app, String phone, int pro) {
        String order = Orders.seedOrder(app.backend, phone, 0, pro);
        // Status 5 puts the order at the point the comment above describes, so the Review
        // PerfectMatch button is offered.
        Orders.setStatus(app.backend, order, 5);
        return order;
    }

    // Opens the order from the order history, then its final quote, and checks out to the payment screen.
    static void checkout(AppDriver app) {
        // Assumes the seeded order is the only row in the history, since "row_item" takes the
        // first match.
        app.click("btn_menu").click("Replacement Quote\nHistory").click("row_item").click("Review PerfectMatch").click("btn_checkout");
    }

    // Agrees in the consent popup, then picks a day from now and an hour in the date and time pickers.
    static void consentAndPick(AppDriver app, int daysAhead, int hour) {
        // Both consent boxes must be ticked before proceed_btn lets the pickers appear.
        check(app, "one");
        check(app, "two");
        app.click("proceed_btn");
        Calendar day = Calendar.getInstance();
        // A daysAhead of 0 keeps today, which otherwisePaymentsNeedTheirDetails relies on.
        day.add(Calendar.DATE, daysAhead);
        ((DatePickerDialog) app.activity.getFragmentManager().findFragmentByTag("Datepickerdialog"))
                .onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        app.click("mdtp_ok");
        ((RadialPickerLayout) app.find("mdtp_time_picker")).setTime(new Timepoint(hour, 0));
        app.click("mdtp_ok");
    }

    // A time zone where it is now between 20:00 and 21:00.
    static TimeZone evening() {
        // The current UTC hour, from whole hours since the epoch modulo 24.
        int hour = (int) (System.currentTimeMillis() / 3_600_000 % 24);
        // The offset moves that hour to 20. For example, at 03:15 UTC the hour is 3, the offset is
        // +17 hours, and local time is 20:15.
        return new SimpleTimeZone((20 - hour) * 3_600_000, "Evening");
    }

    // Picks a photo from the gallery for a check side: the app's ImagePicker screen asks the gallery, which answers a file.
    private void checkPhoto(String side) throws Exception {
        File photo = File.createTempFile("check", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Both permissions are granted up front so the picker goes straight to its
        // camera-or-gallery choice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clicking the gallery button moves the driver onto the picker activity, so the main
        // activity is kept to hand the result back.
        Activity main = app.activity;
        app.click(side);
        assertFalse(app.find("btn_one").getRootView().findViewById(R.id.btn_three).isShown());   // camera or gallery, and Cancel
        app.click("btn_one");
        Activity picker = app.activity;
        // The picker's pending request to the gallery is answered with the temporary file's URI,
        // as a gallery would.
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The driver is pointed back at the main screen before the result is delivered there.
        app.activity = main;
        // The picker's own launching intent, result code and result data are forwarded, so the
        // main activity sees the result of the request it made.
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        app.settle();
    }

    @After
    public void declineCardsAgain() {
        // Stripe's test outcome is shared across tests, so it goes back to declining after each
        // one.
        Stripe.setTestOutcomeSucceed(false);
    }

    @Test
    public void w1ManageSavedCards() {
        signIn();
        Stripe.setTestOutcomeSucceed(true);
        app.click("btn_menu").click("Settings");
        app.click("wallet_btn");
        assertTrue(app.screen(), shows(app, "No card found"));
        app.click("btn_right");
        addCard(app, "4242424242424242", "12/30");
        app.click("btn_right");
        addCard(app, "5555555555554444", "11/31");
        RecyclerView list = (RecyclerView) app.find("wallet_list");
        // Each successful add appends one row to the list.
        assertEquals(2, list.getChildCount());
        // Selecting the second card, ending 4444, makes it the default once saved.
        list.getChildAt(1).findViewById(R.id.card_check).performClick();
        app.click("save_btn");
        assertTrue(app.screen(), shows(app, "Your default card has been updated."));
        // Deletes the first card, ending 4242, leaving only the default.
        list.getChildAt(0).findViewById(R.id.wallet_deletebtn).performClick();
        app.settle();
        app.click("Yes");
        assertTrue(app.screen(), shows(app, "Card deleted successfully."));
        app.click("OK");
        assertEquals(1, list.getChildCount());
        assertTrue(app.screen(), shows(app, "Card ending in 4444"));
        // The remaining card is still ticked as the default.
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.card_check)).isChecked());
    }

    @Test
    public void w2AddACard() {
        signIn();
        // The first attempt is declined. The dialog stays open, so continue_btn retries it after
        // the outcome is switched to succeed.
        Stripe.setTestOutcomeSucceed(false);
        app.click("btn_menu").click("Settings");
        app.click("wallet_btn").click("btn_right");
        addCard(app, "4242424242424242", "12/30");
        assertTrue(app.screen(), shows(app, "Your card was declined."));
        Stripe.setTestOutcomeSucceed(true);
        app.click("continue_btn");
        assertTrue(app.screen(), shows(app, "Card Added Successfully."));
        assertTrue(app.screen(), shows(app, "Card ending in 4242"));
    }

    @Test
    public void w3PayByCard() {
        signIn();
        Stripe.setTestOutcomeSucceed(true);
        quotedOrder(app, phone, 101);
        checkout(app);
        assertTrue(app.screen(), shows(app, "No card found"));
        app.click("add_new_card_btn");
        addCard(app, "4242424242424242", "12/30");
        app.click("Pay $10,200");
        consentAndPick(app, 1, 10);
        // The class is compared by its simple name, so this fragment type needs no import.
        assertEquals("OrderLandingFragment", app.topFragment().getClass().getSimpleName());
        assertTrue(app.screen(), shows(app, "Your new system installation payment has been successful"));
        assertTrue(app.screen(), shows(app, "Installation pending"));
    }

    @Test
    public void w4PayByCheck() throws Exception {
        signIn();
        quotedOrder(app, phone, 101);
        checkout(app);
        app.click("Others");
        // Choosing the check radio reveals the front and back photo fields.
        check(app, "check");
        checkPhoto("frontImage");
        checkPhoto("backImage");
        app.click("Proceed with check");
        consentAndPick(app, 2, 11);
        assertTrue(app.screen(), shows(app, "Your new system installation payment has been successful"));
        assertTrue(app.screen(), shows(app, "Installation pending"));
    }

    @Test
    public void w5PayThroughAtwood() {
        signIn();
        quotedOrder(app, phone, 101);
        checkout(app);
        app.click("Atwood").click("atwood");
        consentAndPick(app, 1, 14);
        assertTrue(app.screen(), shows(app, "Your new system installation payment has been successful"));
        assertTrue(app.screen(), shows(app, "Installation pending"));
    }

    @Test
    public void cardFieldsAreCheckedBeforeStripe() {
        signIn();
        Stripe.setTestOutcomeSucceed(true);
        app.click("btn_menu").click("Settings");
        app.click("wallet_btn").click("btn_right");
        // Differs from the accepted test number in its last digit only, and is refused before
        // Stripe is called.
        addCard(app, "4242424242424241", "12/30");
        assertTrue(app.screen(), shows(app, "Invalid Card Number"));
        // Month 13 is refused as an expiry.
        addCard(app, "4242424242424242", "13/30");
        assertTrue(app.screen(), shows(app, "Invalid Card Expiry"));
        // An American Express card has a four-digit security code.
        addCard(app, "378282246310005", "12/30");
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.cvc_number)).setText("1234");
        app.click("continue_btn");
        assertTrue(app.screen(), shows(app, "Card Added Successfully."));
    }

    @Test
    public void otherPaymentsNeedTheirDetails() {
        signIn();
        quotedOrder(app, phone, 101);
        checkout(app);
        app.click("Others");
        // Each way shows only its own fields: none for cash, the check's photos, the others' name and details
        assertFalse(app.screen(), shows(app, "Front of the check") || shows(app, "[Name: ]"));
        check(app, "check");
        assertTrue(app.screen(), shows(app, "Front of the check") && !shows(app, "[Name: ]"));
        app.click("Proceed with check");
        // Proceeding with no front photo is refused first.
        assertTrue(app.screen(), shows(app, "Front Image Required"));
        check(app, "others");
        assertTrue(app.screen(), shows(app, "[Name: ]") && !shows(app, "Front of the check"));
        app.click("Proceed");
        // The empty-name refusal is shown as the field's error rather than a toast.
        assertEquals("Field can't be left empty!", ((TextView) app.find("nameEdt")).getError().toString());
        app.type("nameEdt", "Hearth Credit Union").type("detailsEdt", "Home improvement loan").click("Proceed");
        // Today's earliest time is picked where the day is already past the last time offered (17:00), so the app's
        // own check against now refuses it at any hour of the run.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(evening());
        try {
            consentAndPick(app, 0, 0);
        } finally {
            // The default zone is restored in finally, so later tests see the machine's own zone
            // even if the picking fails.
            TimeZone.setDefault(zone);
        }
        assertTrue(app.screen(), shows(app, "You cannot select previous date or time"));
    }
}
