package com.obrevan.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.fenledor.library.CustomeExoPlayerView;
import com.google.firebase.messaging.RemoteMessage;
import com.obrevan.android.JobTest;
import com.obrevan.android.R;
import com.obrevan.android.dialogs.VideoDialog;
import com.obrevan.android.notification.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.time.Duration;
import java.util.Map;

import backend.Media;
import backend.Replacement;
import backend.Notifications;

@Config(qualifiers = "w411dp-h1400dp")
public class MediaJobsTest extends JobTest {


    // Lets the video play on for the given seconds: the player's thread runs while the clock moves.
    private void play(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            // Real time for the player's own thread to catch up with each simulated second on the
            // main looper.
            Thread.sleep(150);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private VideoDialog video() {
        // Null when no video dialog is on top, so a test can check the dialog closed.
        return app.topFragment() instanceof VideoDialog ? (VideoDialog) app.topFragment() : null;
    }

    private View inVideo(int id) {
        return video().getDialog().findViewById(id);
    }

    @Test
    public void i4WatchTheAppointmentVideo() throws Exception {
        signIn();
        // The contractor sets up the appointment: its push arrives while the app is open.
        Media.appointmentCreated(app.backend, phone, 101);
        Bundle data = new Bundle();
        // The first push the backend sent this user, copied into a Bundle as FCM data.
        for (Map.Entry<String, String> e : Notifications.pushesTo(app.backend, phone).get(0).entrySet()) data.putString(e.getKey(), e.getValue());
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        app.settle();
        assertTrue(app.screen(), app.texts().contains("Reyes Heating & Air"));
        CustomeExoPlayerView player = (CustomeExoPlayerView) inVideo(R.id.player_view);
        assertEquals("android.resource://com.obrevan.android/" + R.raw.more_video,
                player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
        // The skip button shows once the video has played for the code's 15 seconds.
        assertEquals(View.INVISIBLE, inVideo(R.id.btn_close).getVisibility());
        // One second past the 15, for margin.
        play(16);
        assertEquals(View.VISIBLE, inVideo(R.id.btn_close).getVisibility());
        app.click("btn_close");
        assertTrue(app.screen(), video() == null);

        // The same appointment in the notification list plays the video the code names by its number, to its end.
        app.click("btn_notification");
        app.click("Reyes Heating & Air has set up your appointment.");
        player = (CustomeExoPlayerView) inVideo(R.id.player_view);
        // A literal resource id; the next line checks it still names the resource "accepted",
        // since ids can shift when resources change.
        assertEquals("android.resource://com.obrevan.android/2131820544", player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
        assertEquals("accepted", app.activity.getResources().getResourceEntryName(2131820544));
        // 32 seconds plays this video to its end, which closes the dialog.
        play(32);
        assertTrue(app.screen(), video() == null);
    }

    // Draws the chart as the screen would and returns what it drew.
    private ShadowLegacyCanvas drawn(String chartId) {
        View chart = app.find(chartId);
        // The chart's own laid-out size; a zero width or height makes createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        return Shadow.extract(canvas);
    }

    private static float textX(ShadowLegacyCanvas c, String text) {
        // The first drawing of the label gives x.
        for (int i = 0; i < c.getTextHistoryCount(); i++) if (c.getDrawnTextEvent(i).text.equals(text)) return c.getDrawnTextEvent(i).x;
        throw new AssertionError("not drawn: " + text);
    }

    private static float textY(ShadowLegacyCanvas c, String text) {
        // Searches from the end: the last drawing of the label gives y.
        for (int i = c.getTextHistoryCount() - 1; i >= 0; i--) if (c.getDrawnTextEvent(i).text.equals(text)) return c.getDrawnTextEvent(i).y;
        throw new AssertionError("not drawn: " + text);
    }

    @Test
    public void i5SeeTheConditionAndEnergySavingsCharts() throws Exception {
        onDashboard();
        // The technician diagnoses a 9-year-old unit with excessive wear; the user opens the analysis from the job.
        Replacement.seedDiagnosedBooking(app.backend, phone, "Split", "Gas", 3, 9, "Excessive", "Attic");
        app.click("btn_notification").click("Your No Cooling job is now diagnosis completed.");
        app.click("View Quote");
        // 31 simulated seconds pass before the analysis screen is checked.
        play(31);
        assertEquals(app.screen(), "EquipmentConditionAnalysisFragment", app.topFragment().getClass().getSimpleName());
        // The red pin stands in the column of the unit's age (axis labels are ages) and in the excessive-wear row (3.4).
        ShadowLegacyCanvas eca = drawn("chart1");
        // Exactly one path is drawn: the red pin.
        assertEquals(1, eca.getPathPaintHistoryCount());
        assertEquals(Color.RED, eca.getDrawnPathPaint(0).getColor());
        assertEquals(textX(eca, "9"), eca.getDrawnCircle(0).centerX, 0.01f);
        // Screen y grows downward, so a point between the rows labelled 3 and 4 lies above the "3"
        // label and below the "4" label.
        assertTrue(eca.getDrawnCircle(0).centerY < textY(eca, "3") && eca.getDrawnCircle(0).centerY > textY(eca, "4"));

        // A new system's energy savings: one bar per period the backend sends, labelled with it, as high as its saving.
        app.click("Next").click("energy_savings_btn");
        assertTrue(app.screen(), app.texts().contains("TOTAL ENERGY SAVINGS IN 15 Years"));
        ShadowLegacyCanvas bars = drawn("chart");
        assertEquals(3, bars.getRectPaintHistoryCount());
        String[] years = {"5 Years", "10 Years", "15 Years"};
        // The first bar's height is the unit: for 5, 10 and 15 years the bars must be 1, 2 and 3
        // units high.
        float unit = bars.getDrawnRect(0).rect.height();
        for (int i = 0; i < 3; i++) {
            assertEquals(textX(bars, years[i]), bars.getDrawnRect(i).rect.centerX(), 0.01f);
            // Half a pixel of tolerance for rounding.
            assertEquals(unit * (i + 1), bars.getDrawnRect(i).rect.height(), 0.5f);
        }
    }
}
