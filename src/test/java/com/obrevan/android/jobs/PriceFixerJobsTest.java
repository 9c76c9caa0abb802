package com.obrevan.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obrevan.android.AppDriver;
import com.obrevan.android.JobTest;
import com.obrevan.android.R;
import com.obrevan.android.fragments.JobLandingFragment;
import com.obrevan.android.fragments.StartBuildQuoteListingFragment;
import com.obrevan.android.fragments.priceFixer.StartBuildQuoteEquipmentFragment;
import com.obrevan.android.fragments.priceFixer.StartBuildQuoteStaticText;
import com.obrevan.android.fragments.priceFixer.StartBuildQuoteSystemDetailsReviewFragment;
import com.obrevan.android.fragments.priceFixer.StartBuildQuoteTemperatureFragment;
import com.obrevan.android.fragments.wallet.NewWalletFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import backend.Replacement;

/** P1–P3: the new-system quote builder that ends the installation guide of a visit whose technician recommends a new system. */
@Config(qualifiers = "w411dp-h1400dp")
public class PriceFixerJobsTest extends JobTest {


    /** Clicks after the app's one-second guard against double taps has passed, as a person's next tap would. */
    private AppDriver tap(String target) {
        // 1100 ms rather than 1000 puts the next tap strictly past the one-second guard on the
        // main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return app.click(target);
    }

    /** Taps the check box of the list row with this label (the box reports only a pressed change, as a finger makes). */
    private void check(String label) {
        // Searching from the label's row stops the same id in other rows from matching.
        View box = ((View) app.find(label).getParent()).findViewById(R.id.heat_checkbox_imageview);
        box.setPressed(true);
        box.performClick();
        // Releasing the press lets a second check on the same row, as in stepsNeedAnAnswer, report
        // a fresh change.
        box.setPressed(false);
        app.settle();
    }

    /** A diagnosed 12-year-old system (Split or Package); from its repair summary through the guide to the builder's start. */
    private void openBuilder(String system, String heat) {
        onDashboard();
        // The 3 is the system size (see the "3 Tons" text in p1) and the 12 is the system's age. A
        // Split system is placed in the Attic and a Package on the Roof.
        Replacement.seedDiagnosedBooking(app.backend, phone, system, heat, 3, 12, "Excessive", system.equals("Split") ? "Attic" : "Roof");
        app.click("btn_notification");
        // This row is tapped right after the bell, inside the guard, so it waits first. The clicks
        // chained after it do not.
        tap("Your No Cooling job is now diagnosis completed.").click("View Quote").click("Review Repair Summary");
        // These nine pages are the installation guide; the last one leads to the start of the
        // builder.
        for (int i = 0; i < 9; i++) app.click("btn_next");
    }

    /** P1 up to the tiers: importance, equipment profile, location, heat, temperature, stay, efficiency and thermostat. */
    private void describeHome(String efficiency) {
        // Only comfort is ticked on the importance step.
        app.click("btn_next1").find("cb_comfort").performClick();
        app.click("btn_next");
        app.click("btn_next1").click("btn_next").click("btn_next").click("btn_next");
        check("71° - 75°");
        app.click("btn_next");
        check("6 - 10 years");
        app.click("btn_next");
        check(efficiency);
        app.click("btn_next");
        app.click("Smart Wi-Fi Thermostat").click("btn_next");
    }

    @Test
    public void p1DescribeTheHomeAndSystem() {
        openBuilder("Split", "Gas");
        assertTrue(app.screen(), app.texts().contains("Sam Okafor has already configured the correct system size for your home. It's 3 Tons"));
        describeHome("Better");
        assertTrue(app.screen(), app.topFragment() instanceof StartBuildQuoteStaticText);
        assertTrue(app.screen(), app.texts().get(1).startsWith("You're doing great!"));
    }

    @Test
    public void p2PickATierAndAccessories() {
        openBuilder("Split", "Gas");
        describeHome("Better");
        app.click("btn_next1");
        // The tiers are priced for 3 tons with the chosen thermostat; the one matching the efficiency answer is chosen.
        assertTrue(app.screen(), app.texts().containsAll(List.of("9,050", "10,550", "12,750")));
        app.click("btn_next").click("btn_next1");
        app.click("Media Filter").click("btn_next");
        app.click("I do not need a humidifier").click("btn_next");
        app.click("UV Coil Light").click("btn_next");
        assertTrue(app.screen(), app.topFragment() instanceof StartBuildQuoteEquipmentFragment);
        app.click("btn_next").click("btn_next1");
        assertTrue(app.screen(), app.topFragment() instanceof StartBuildQuoteSystemDetailsReviewFragment);
        // The Better tier is 10,550 and the total is 11,300, so the 750 difference is the Media
        // Filter plus the UV Coil Light.
        assertEquals(app.screen(), "11,300", ((TextView) app.find("tv_total")).getText().toString());
        assertEquals(app.screen(), "Better", ((TextView) app.find("tv_pref")).getText().toString());
    }

    @Test
    public void p3ChooseTheDateAndPay() {
        openBuilder("Package", "Heat Pump");
        describeHome("Best");
        app.click("btn_next1").click("btn_next").click("btn_next1");
        app.click("I do not need a filter upgrade").click("btn_next");
        app.click("I do not need a humidifier").click("btn_next");
        app.click("I do not need a UV system").click("btn_next");
        app.click("btn_next").click("btn_next1").click("next_btn").click("btn_next");
        assertTrue(app.screen(), app.topFragment() instanceof NewWalletFragment);
        app.click("Others");
        // The pro's name between the fixed parts is not pinned. The amount is the Best tier with
        // no accessories.
        assertTrue(app.screen(), app.texts().stream().anyMatch(s -> s.startsWith("Please pay the amount $12,750 in cash to the ") && s.endsWith(" PRO to proceed further")));
        app.click("btn_proceed").click("Yes");
        assertTrue(app.screen(), app.topFragment() instanceof JobLandingFragment);
        assertTrue(app.screen(), app.texts().contains("Your new system installation has been scheduled."));
    }

    /** Each step of the builder needs an answer before it moves on. */
    @Test
    public void stepsNeedAnAnswer() {
        openBuilder("Split", "Gas");
        // Next is pressed with nothing ticked.
        app.click("btn_next1").click("btn_next");
        assertTrue(app.screen(), app.topFragment() instanceof StartBuildQuoteListingFragment);
        assertTrue(app.screen(), app.texts().contains("Please select an option to continue"));
        // A range ticked and then unticked is no answer, also when the step is left and come back to.
        app.find("cb_comfort").performClick();
        app.click("btn_next");
        app.click("btn_next1").click("btn_next").click("btn_next").click("btn_next");
        check("71° - 75°");
        // Checking the same row a second time unticks it.
        check("71° - 75°");
        // Back leaves the temperature step. The first Next returns to it, and the second one tries
        // to leave it.
        app.click("btn_back").click("btn_next").click("btn_next");
        assertTrue(app.screen(), app.topFragment() instanceof StartBuildQuoteTemperatureFragment);
    }
}
