package com.obrevan.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obrevan.android.JobTest;
import com.obrevan.android.R;
import com.stripe.android.Stripe;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.Diagnosis;
import backend.Inbox;

/**
 * A tall screen: RecyclerView lays out only the rows that fit, so every row these steps look up by
 * text or position has to be on screen.
 */
@Config(qualifiers = "w411dp-h1400dp")
public class DiagnosisJobsTest extends JobTest {


    /** A new user's repair visit, diagnosed by the technician; the user opens the job from its notification. */
    private void openJob(int technician, int age, String wear, String... findings) {
        onDashboard();
        String id = Inbox.addBooking(app.backend, phone, technician, "No Cooling", 4);
        Diagnosis.finish(app.backend, id, "Split", "Gas", 3, age, wear, findings);
        // The notification names the booking's problem, so this text has to match the "No Cooling"
        // passed to addBooking.
        app.click("btn_notification").click("Your No Cooling job is now diagnosis completed.");
    }

    private void shows(String fragment, String... texts) {
        // The top fragment is checked first, so a wrong screen is reported by name rather than as
        // missing texts; the texts may appear in any order among others.
        assertEquals(app.screen(), fragment, app.topFragment().getClass().getSimpleName());
        assertTrue(app.screen(), app.texts().containsAll(List.of(texts)));
    }

    // Ticks the check box in the row that shows this text
    private void tick(String text) {
        View row = app.find(text);
        while (row.findViewById(R.id.checked_item) == null) row = (View) row.getParent();
        row.findViewById(R.id.checked_item).performClick();
        // Settles so the page total is updated before the next check reads it.
        app.settle();
    }

    @Test
    public void b10ReadTheEquipmentConditionAnalysis() {
        openJob(101, 6, "Low", "capacitor", "coil");
        app.click("View Quote");
        // 3 tons at 1650 kWh a ton and $0.13 a kWh: $643.50 a year, five years plus the required $95 repair
        shows("EquipmentConditionAnalysisFragment", "Green Zone", "High", "$643.50 a year", "Low", "$3,312.50 over 5 years", "Good", "Repair",
                "Chat Now", "Review Repair Summary");
    }

    @Test
    public void wornUnitIsRecommendedForReplacement() {
        openJob(103, 16, "Excessive", "capacitor");
        app.click("View Quote");
        // Technician 103's pro sells no Split systems, so Replace comes with a note to repair or
        // call instead.
        shows("EquipmentConditionAnalysisFragment", "Red Zone", "Poor", "Low", "Replace",
                "Lee Park does not provide Split systems. Please proceed to repair your system or call (555) 010-3103 for more details.");
    }

    @Test
    public void b11ChooseWhichRepairsToDo() {
        openJob(101, 12, "Low", "capacitor", "fan_motor", "coil", "drain", "blower", "duct", "filter", "thermostat");
        app.click("View Quote").click("Review Repair Summary");
        shows("SpecialpartsFragment", "Condenser fan motor 1/4 HP");
        app.click("continue_btn");
        // Capacitor part and labor: $38 + $95 = $133.
        shows("RequiredRepairsFragment", "Replace failed run capacitor", "Total $133");
        app.click("btn_next");
        app.click("btn_next");
        app.click("next_btn");
        shows("RecommendedRepairCleanAndAdjustFragment", "Maintenance Bundle", "Total $89");
        app.click("btn_next");
        // Ticked before the check, so the $364 is read with the rebuild counted.
        tick("Rebuild leaking supply plenum");
        shows("RecommendedRepairRebuildFragment", "Total $364");
        app.click("btn_next");
        tick("Programmable thermostat");
        shows("AdditionalItemsFragment", "Total $174");
        app.click("btn_next");
        // The page totals add up: $133 + $89 + $364 + $174 = $760.00.
        shows("DiagnosisSummaryFragment", "Total Amount: $760.00");
        // The parts behind a price
        app.click("$133.00");
        // The part is what the labor leaves: $133 - $95 = $38.
        assertTrue(app.texts().containsAll(List.of("Run capacitor 45/5 MFD", "Labor: $95.00", "Total: $133.00")));
    }

    @Test
    public void b12AddAMaintenanceAgreement() {
        openJob(101, 12, "Low", "capacitor", "coil", "drain");
        // btn_plus raises the count to two systems, so the agreement gets one page per system.
        app.click("View Quote").click("Review Repair Summary").click("btn_next").click("Service Agreement").click("btn_plus").click("submitbtn");
        // System 0, first plan, second visit option: "2 visits a year".
        choosePlan(0, 0, 1);
        shows("ServiceAgreementFragment", "Number of Systems : 2", "Comfort Club", "2 visits a year", "Monthly payment : $19.00");
        // Monthly payments need a card: the user adds one in the card list and picks it
        Stripe.setTestOutcomeSucceed(true);
        app.click("monthly_img").click("add_new_card_btn");
        addCard();
        press("txt_note");
        app.click("payBtn");
        assertTrue(app.texts().contains("Card ends with xxxx - 4242"));
        // The second system: one visit a year, monthly on the same card, less the plan's 10% multi-unit discount
        choosePlan(1, 0, 0);
        // Looked up on page 1 itself: both pages carry a monthly_img. No card is added because the
        // saved card is reused.
        page(1).findViewById(R.id.monthly_img).performClick();
        app.settle();
        press("txt_note");
        app.click("payBtn");
        app.click("proceed_btn");
        // The agreement covers the clean & adjust work and takes 15% off the repair labor: $38 + $80.75
        shows("DiagnosisSummaryFragment", "Covered", "Comfort Club (current system, 2 visits a year)", "$19.00 a month",
                "Comfort Club (system 2, 1 visit a year)", "$10.80 a month", "Total Amount: $118.75");
        // Paid in cash to the technician; the agreements start with the approved quote, at the amounts the quote showed
        app.click("btn_continue").click("Others").click("Proceed with cash").click("Yes");
        shows("JobLandingFragment", "Quote approved");
        app.back().back().back().click("btn_menu").click("Agreement Manager");
        shows("ServiceAgreementListFragment", "$19.00", "$10.80");
    }

    // Picks a plan and its visits on the page of this system
    private void choosePlan(int system, int plan, int visits) {
        ((ViewPager2) app.find("slide_pager")).setCurrentItem(system, false);
        app.settle();
        ((Spinner) page(system).findViewById(R.id.package_spinner)).setSelection(plan);
        app.settle();
        ((Spinner) page(system).findViewById(R.id.frequency_spinner)).setSelection(visits);
        app.settle();
    }

    private View page(int system) {
        // ViewPager2's only child is its RecyclerView. The holder is null, and this throws, unless
        // the page has been laid out.
        return ((RecyclerView) ((ViewPager2) app.find("slide_pager")).getChildAt(0)).findViewHolderForAdapterPosition(system).itemView;
    }

    @Test
    public void b13ApproveAQuoteThatCostsNothing() {
        // A one-year-old unit: the capacitor and the labor are under warranty
        openJob(101, 0, "Low", "capacitor");
        app.click("View Quote").click("Review Repair Summary").click("btn_next");
        shows("DiagnosisSummaryFragment", "Replace failed run capacitor", "$0.00", "Total Amount: $0.00");
        // At $0.00 approval goes straight to a confirmation, with no payment step.
        app.click("btn_continue").click("Yes");
        shows("JobLandingFragment", "Quote approved");
        // The approved quote reads back from the job
        app.click("View Quote");
        shows("DiagnosisSummaryFragment", "Replace failed run capacitor", "Total Amount: $0.00");
        // An approved quote is read-only: it no longer offers Continue.
        assertFalse(app.texts().contains("Continue"));
    }

    @Test
    public void declinedQuoteLeavesTheDiagnosisFeeToPay() {
        openJob(103, 12, "Low", "capacitor");
        app.click("View Quote").click("Review Repair Summary").click("btn_next");
        app.click("btn_decline").click("Yes");
        shows("JobLandingFragment", "Quote declined", "Pay Diagnosis Fee");
    }

    @Test
    public void b14PayForTheApprovedRepairByCard() {
        openJob(103, 12, "Low", "capacitor");
        app.click("View Quote").click("Review Repair Summary").click("btn_next").click("btn_continue");
        Stripe.setTestOutcomeSucceed(true);
        app.click("add_new_card_btn");
        addCard();
        // Capacitor $38 plus labor $95.
        assertTrue(app.texts().contains("Pay $133.00"));
        app.click("payBtn").click("Yes");
        shows("JobLandingFragment", "Quote approved");
    }

    @Test
    public void checkPaymentNeedsPhotosOfBothSides() throws Exception {
        openJob(103, 12, "Low", "capacitor");
        app.click("View Quote").click("Review Repair Summary").click("btn_next").click("btn_continue").click("Others");
        press("check");
        app.click("Proceed with check");
        // Trying without photos first shows that the front is demanded.
        assertTrue(app.screen(), app.texts().contains("Front Image Required"));
        pickPhoto("frontImage");
        pickPhoto("backImage");
        app.click("Proceed with check").click("Yes");
        shows("JobLandingFragment", "Quote approved");
    }

    // Picks a photo from the gallery for the side of the check the user taps
    private void pickPhoto(String side) throws Exception {
        // The gallery choice opens a picker activity on top, and app.activity follows it. The main
        // activity is kept to hand the result back.
        Activity main = app.activity;
        // Granted up front so the picker goes straight to the gallery without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.click(side).click("Select from gallery");
        Activity picker = app.activity;
        // The picker started the gallery for a result; its intent is needed to answer it.
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("check", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real, decodable 60×30 JPEG, so the app can load the chosen file.
            Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.activity = main;
        // Forwards the picker's own result to the main activity, as Android does when the picker
        // finishes.
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        app.settle();
    }

    @Test
    public void b15RateAFinishedJob() {
        // Nothing to fix: the user completes the job from the summary and is asked to rate it
        openJob(102, 3, "Low");
        app.click("View Quote").click("Review Repair Summary");
        app.click("Yes");
        // Submitting with no ratings first checks the error.
        app.click("submitbtn");
        // The server asks for all four ratings
        assertTrue(app.texts().contains("Please rate the technician in every category."));
        for (String bar : new String[]{"appearance_rb", "professionalism_rb", "attitude_rb", "competence_rb"}) ((RatingBar) app.find(bar)).setRating(4);
        app.type("notesedt", "Explained everything.").click("submitbtn");
        assertTrue(app.screen(), app.texts().contains("Thank you for your feedback."));
        // Opened again, the job shows the saved rating
        app.click("okbtn").click("Rate Job");
        // 4f is exact in float, so no tolerance is needed.
        assertEquals(4f, ((RatingBar) app.find("competence_rb")).getRating(), 0);
        assertTrue(app.texts().contains("[Notes: Explained everything.]"));
    }

    // A check box or radio button (it toggles itself, with no click listener of its own)
    private void press(String id) {
        app.find(id).performClick();
        app.settle();
    }

    private void addCard() {
        // The card dialog that add_new_card_btn opened.
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.card_number)).setText("4242424242424242");
        ((TextView) d.findViewById(R.id.expiry_date)).setText("12/30");
        ((TextView) d.findViewById(R.id.cvc_number)).setText("123");
        ((TextView) d.findViewById(R.id.zip_code)).setText("78701");
        app.click("continue_btn");
    }
}
