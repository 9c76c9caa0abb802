package com.obrevan.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.AppDriver;
import com.obrevan.android.JobTest;
import com.obrevan.android.fragments.ChatFragment;
import com.obrevan.android.fragments.EnergySavingsFragment;
import com.obrevan.android.fragments.QuoteBuilderSystemDetailReviewFragment;
import com.obrevan.android.fragments.ReplacementDiscountFragment;
import com.obrevan.android.fragments.ThermostatFragment;
import com.obrevan.android.fragments.orderflow.OrderLandingFragment;
import com.obrevan.android.fragments.quote.AddUpFragment;
import com.obrevan.android.fragments.quote.CostOfFutureFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Replacement;

/** R1–R3: from a repair visit whose technician recommends a new system to the systems, the order and the installation guide. */
@Config(qualifiers = "w411dp-h1400dp")
public class ReplacementJobsTest extends JobTest {


    /** Clicks after the app's one-second guard against double taps has passed, as a person's next tap would. */
    private AppDriver tap(String target) {
        // 1100 ms is just past the one-second guard, so the previous tap cannot swallow this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return app.click(target);
    }

    /**
     * Signs in, skips the onboarding prompts, has the technician diagnose a 14-year-old split gas system, and opens its
     * condition analysis from the notification.
     */
    private void openAnalysis() {
        onDashboard();
        Replacement.seedDiagnosedBooking(app.backend, phone, "Split", "Gas", 3, 14, "Excessive", "Attic");
        app.click("btn_notification");
        // The row goes through tap() because it follows the notification button within the
        // double-tap guard.
        tap("Your No Cooling job is now diagnosis completed.").click("View Quote");
    }

    private int systems() {
        // Counts adapter items, not views on screen, so rows scrolled out of sight still count.
        return ((RecyclerView) app.find("recyclerView")).getAdapter().getItemCount();
    }

    /** Adds a competitor's quote through the compare dialog, with the price given (or none). */
    private void compare(String price) {
        // Type and brand come from pickers; the price is typed, so an empty string leaves that
        // field blank.
        app.click("btn").click("edt_type").click("Split");
        app.type("edt_price", price).click("edt_brand").click("Airwell");
        app.click("btn_submit");
    }

    @Test
    public void r1CompareSystemsByTrueLowestCost() {
        openAnalysis();
        app.click("Next");
        // Three systems are offered before any competitor quote is added.
        assertEquals(app.screen(), 3, systems());
        assertTrue(app.screen(), app.texts().contains("Comfortline Better - 16.0 SEER"));
        compare("7000");
        assertEquals(app.screen(), 4, systems());
        // The added quote's title is the second text on screen, ahead of the offered systems.
        assertEquals(app.screen(), "Airwell - 14.0 SEER", app.texts().get(1));
        app.click("energy_savings_btn");
        assertTrue(app.screen(), app.topFragment() instanceof EnergySavingsFragment);
        assertTrue(app.screen(), app.texts().contains("TOTAL ENERGY SAVINGS IN 15 Years"));
    }

    @Test
    public void r2ConfigureAddOnsAndCreateTheOrder() {
        openAnalysis();
        app.click("Next").click("net_pricing_btn");
        // tap() because btn_submit follows net_pricing_btn within the double-tap guard.
        tap("btn_submit");
        // One choice per add-on step, in order: thermostat, UV system, filter, humidifier.
        app.click("Smart Wi-Fi Thermostat").click("btn_next");
        app.click("I do not need a UV system").click("btn_next");
        app.click("Media Filter").click("btn_next");
        app.click("I do not need a humidifier").click("btn_next");
        assertTrue(app.screen(), app.topFragment() instanceof QuoteBuilderSystemDetailReviewFragment);
        // The total with the Wi-Fi thermostat and the media filter chosen.
        assertTrue(app.screen(), app.texts().contains("$ 10,850"));
        app.click("next_btn").click("Yes");
        assertTrue(app.screen(), app.topFragment() instanceof OrderLandingFragment);
        assertTrue(app.screen(), app.texts().contains("Pending"));
    }

    @Test
    public void r3ReadTheOfferAndTheInstallationGuide() {
        openAnalysis();
        app.click("Review Repair Summary");
        assertTrue(app.screen(), app.topFragment() instanceof ReplacementDiscountFragment);
        app.click("btn_next").click("btn_next");
        assertTrue(app.screen(), app.topFragment() instanceof CostOfFutureFragment);
        // Six more pages between the cost-of-future page and the add-up page.
        for (int i = 0; i < 6; i++) app.click("btn_next");
        assertTrue(app.screen(), app.topFragment() instanceof AddUpFragment);
        app.click("chat_now");
        assertTrue(app.screen(), app.topFragment() instanceof ChatFragment);
        assertTrue(app.screen(), app.texts().contains("Sam Okafor"));
    }

    /** A competitor's quote needs its price; a custom system can be taken off the list again. */
    @Test
    public void competitorQuoteNeedsAPriceAndCanBeRemoved() {
        openAnalysis();
        app.click("Next");
        // With no price the dialog stays open and a toast asks for one, so the next line only
        // fills the price and sends again.
        compare("");
        assertEquals("Enter Price", ShadowToast.getTextOfLatestToast());
        app.type("edt_price", "7000").click("btn_submit");
        assertEquals(app.screen(), 4, systems());
        app.click("remove_btn").click("Yes");
        assertEquals(app.screen(), 3, systems());
    }

    /** Every add-on step needs a choice, "I do not need" included. */
    @Test
    public void addOnStepNeedsAChoice() {
        openAnalysis();
        app.click("Next").click("net_pricing_btn");
        // Next is pressed with nothing chosen on the first add-on step.
        tap("btn_submit").click("btn_next");
        assertTrue(app.screen(), app.topFragment() instanceof ThermostatFragment);
        assertTrue(app.screen(), app.texts().contains("Please select an option to continue"));
    }
}
