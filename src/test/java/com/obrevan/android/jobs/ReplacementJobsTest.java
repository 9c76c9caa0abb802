package com.obrevan.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevan.android.AppDriver;
import com.obrevan.android.JobTest;
import com.obrevan.android.utils.MultipleClicksHandling;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;

import backend.Replacement;

/** R1–R3: from a repair visit whose technician recommends a new system to the systems, the order and the installation guide. */
@Config(qualifiers = "w411dp-h1400dp")
public class ReplacementJobsTest extends JobTest {

    /**
     * Signs in, skips the onboarding prompts, has the technician diagnose a 14-year-old split gas system, and opens its
     * condition analysis from the notification.
     */
    private void openAnalysis() {
        signIn();
        app.click("No").click("Setup Later");
        Replacement.seedDiagnosedBooking(app.backend, phone, "Split", "Gas", 3, 14, "Excessive", "Attic");
        app.click("btn_notification");
        tap("Your No Cooling job is now diagnosis completed.");
        System.out.println("NOTE " + app.screen());
        app.click("View Quote");
    }

    // A fresh app process starts without the last run's click time (a static that outlives the test, while the clock restarts).
    @Before
    public void freshClicks() throws Exception {
        java.lang.reflect.Field f = MultipleClicksHandling.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Clicks after the app's one-second guard against double taps has passed, as a person's next tap would. */
    private AppDriver tap(String target) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return app.click(target);
    }

    @Test
    public void r1CompareSystemsByTrueLowestCost() {
        openAnalysis();
        app.click("Next");
        System.out.println("R1a " + app.screen());
        RecyclerView list = (RecyclerView) app.find("recyclerView");
        assertEquals(app.screen(), 3, list.getAdapter().getItemCount());
        app.click("btn");
        app.click("edt_type").click("Split");
        app.type("edt_price", "7000");
        app.click("edt_brand").click("Airwell");
        app.click("btn_submit");
        System.out.println("R1b " + app.screen());
        assertEquals(app.screen(), 4, list.getAdapter().getItemCount());
        app.click("energy_savings_btn");
        System.out.println("R1c " + app.screen());
    }

    @Test
    public void r2ConfigureAddOnsAndCreateTheOrder() {
        openAnalysis();
        app.click("Next").click("net_pricing_btn");
        System.out.println("R2a " + app.screen());
        tap("btn_submit");
        app.click("Smart Wi-Fi Thermostat").click("btn_next");
        app.click("I do not need a UV system").click("btn_next");
        app.click("Media Filter").click("btn_next");
        app.click("I do not need a humidifier").click("btn_next");
        System.out.println("R2b " + app.screen());
        app.click("next_btn").click("Yes");
        System.out.println("R2c " + app.screen());
    }

    @Test
    public void r3ReadTheOfferAndTheInstallationGuide() {
        openAnalysis();
        app.click("Review Repair Summary");
        System.out.println("R3a " + app.screen());
        app.click("btn_next");
        System.out.println("R3b " + app.screen());
        for (int i = 0; i < 7; i++) {
            app.click("btn_next");
            System.out.println("R3c" + i + " " + app.screen());
        }
        app.click("chat_now");
        System.out.println("R3d " + app.screen());
    }
}
