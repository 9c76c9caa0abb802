package com.obrevan.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import hotchemi.android.rate.AppRate;

/**
 * Does the host's part for runs and tests: starts the backend replacement, launches the manifest's launcher
 * activity as Android would, follows the activities the app starts, lets network answers and timers arrive,
 * and reads or acts on what the screen shows.
 */
public class AppDriver {
    /**
     * This must be the port the app's settings name; startBackend waits for it rather than
     * choosing another.
     */
    public static final int BACKEND_PORT = 8089;
    public final BackendServer backend;
    public Activity activity;
    public final List<Intent> outside = new ArrayList<>();   // intents for other apps (share sheet, store page), in order
    private int toastsBefore;   // toasts shown before the last action; screen() names only newer ones
    private final List<String> messages = new ArrayList<>();   // snackbar texts shown since the last action (a snackbar hides itself)

    private AppDriver(BackendServer backend) {
        this.backend = backend;
        // Toasts shown before this driver existed are not reported by screen().
        this.toastsBefore = ShadowToast.shownToastCount();
    }

    /** Starts the backend (once per process) and the app from its launcher, then waits for it to settle. */
    public static AppDriver launch() {
        // Set before the app starts, so code that checks this property for Dalvik takes its
        // Android path.
        System.setProperty("java.vm.name", "Dalvik");
        // This runs before the activity is built, so the library picks up this test's application.
        forgetRatePrompt();
        AppDriver driver = new AppDriver(startBackend());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        driver.open(launcher);
        driver.settle();
        return driver;
    }

    /** The app's settings name one port, so a second test process waits until the first one frees it. */
    private static BackendServer startBackend() {
        for (int tries = 0; ; tries++) {
            try {
                return BackendServer.start(BACKEND_PORT);
            } catch (IllegalStateException busy) {
                // 600 tries with a 1 s sleep is about ten minutes of waiting before the busy error
                // is rethrown.
                if (tries > 600) {
                    throw busy;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw busy;
                }
            }
        }
    }

    /**
     * The rate-prompt library keeps its first Context in a static, which outlives a test's application; a start lets it count
     * launches in this application's preferences, as a new process would.
     */
    private static void forgetRatePrompt() {
        try {
            Field singleton = AppRate.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens one of the app's activities directly, as an intent from outside the launcher would. */
    public AppDriver start(Class<? extends Activity> cls) {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public AppDriver start(Intent intent) {
        open(intent);
        return settle();
    }

    private void open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through to resumed and visible, as a launch would. The
            // previous activity is left where it was.
            activity = Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper and advances the clock until no network answer, task or new activity arrives. */
    public AppDriver settle() {
        return settle(15000);
    }

    public AppDriver settle(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        int quiet = 0;
        // Settled means 8 rounds in a row with nothing happening. Each round idles 100 ms of
        // looper time, so even a quiet screen advances the clock by at least 800 ms.
        while (quiet < 8 && System.currentTimeMillis() < end) {
            // This is read before idling, since idling empties the queue.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            busy |= follow() || callsInFlight();
            drawFrame();
            noteMessages();
            quiet = busy ? 0 : quiet + 1;
            try {
                // The real sleep gives background threads, such as network calls, time to hand
                // their results to the main looper.
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /** OkHttp names a call's thread after its URL until the answer is handed to the main looper. */
    private static boolean callsInFlight() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http"));
    }

    /** The texts of the snackbars that show. */
    private List<String> shownMessages() {
        List<String> shown = new ArrayList<>();
        for (View v : shownViews()) {
            if (v.getId() == com.google.android.material.R.id.snackbar_text) {
                // Newlines are flattened so the texts match the one-line form that texts() and
                // find use.
                shown.add(((TextView) v).getText().toString().replace('\n', ' '));
            }
        }
        return shown;
    }

    private void noteMessages() {
        for (String text : shownMessages()) {
            // Each text is kept once, in order of first appearance, so a snackbar that has hidden
            // itself is still reported.
            if (!messages.contains(text)) {
                messages.add(text);
            }
        }
    }

    /** Draws the window as a frame would, so running view animations (a drawer opening or closing) move on. */
    private void drawFrame() {
        View decor = activity.getWindow().getDecorView();
        // A decor with no size yet (before the first layout) is skipped, since a bitmap cannot
        // have a zero dimension.
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** Opens the activity that the current one started, as the system would. */
    private boolean follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Starts made through the application are taken first, then the current activity's own.
        if (next == null && activity != null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        if (next == null) {
            return false;
        }
        // Intents with no component or for another package are recorded in outside, not opened,
        // and do not count as activity.
        if (next.getComponent() == null
                || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            outside.add(next);
            return false;
        }
        open(next);
        return true;
    }

    /** The views on screen: the activity's window and every dialog that shows. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Activity owner = owner(dialog);
            if (dialog.isShowing() && dialog.getWindow() != null && (owner == null || owner == activity)) {   // an earlier activity's dialogs stay behind it
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private static Activity owner(Dialog dialog) {
        Context c = dialog.getContext();
        // Walks through wrapper layers to an Activity. A dialog with no activity behind it yields
        // null and counts as showing.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    private static void collect(View view, List<View> out) {
        // A hidden view's whole subtree is skipped, since its children cannot show either.
        if (!view.isShown()) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private List<View> shownViews() {
        List<View> views = new ArrayList<>();
        for (View root : roots()) {
            collect(root, views);
        }
        return views;
    }

    /** The fragment on top of the activity's back stack (the last one added that is visible). */
    public Fragment topFragment() {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        Fragment top = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // The last visible fragment in the manager's order wins.
            if (f != null && f.isVisible()) {
                top = f;
            }
        }
        return top;
    }

    /** Every visible text, in screen order, with EditTexts shown as [hint: text], then the snackbar texts gone since the last action. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View v : shownViews()) {
            if (v instanceof EditText) {
                EditText e = (EditText) v;
                // With no hint, the field's id name labels it.
                texts.add("[" + (e.getHint() == null ? idName(v) : e.getHint()) + ": " + e.getText() + "]");
            } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                texts.add(((TextView) v).getText().toString().replace('\n', ' '));
            }
        }
        // Snackbar texts still on screen are not repeated; only the ones already gone are
        // appended.
        messages.stream().filter(m -> !texts.contains(m)).forEach(texts::add);
        return texts;
    }

    public String screen() {
        Fragment top = topFragment();
        // Only the latest toast is named, and only if it came after the last action.
        String toast = ShadowToast.shownToastCount() > toastsBefore ? ShadowToast.getTextOfLatestToast() : null;
        return "activity: " + activity.getClass().getSimpleName()
                + "\nfragment: " + (top == null ? "-" : top.getClass().getSimpleName())
                + "\ntexts: " + String.join(" | ", texts())
                + (toast == null ? "" : "\ntoast: " + toast);
    }

    private String idName(View v) {
        try {
            // An id with no entry name makes the lookup throw, and it is then treated as having no
            // name.
            return v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The visible view whose id name or text is target (text matched without case). */
    public View find(String target) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {   // the top window (the last dialog shown) first, as a finger meets it
            List<View> views = new ArrayList<>();
            collect(roots.get(i), views);
            View byText = null;
            for (View v : views) {
                // An id match returns at once, ahead of any text match found earlier in the same
                // window.
                if (target.equals(idName(v))) {
                    return v;
                }
                if (byText == null && v instanceof TextView
                        && ((TextView) v).getText().toString().replace('\n', ' ').trim().equalsIgnoreCase(target.replace('\n', ' ').trim())) {
                    byText = v;
                }
            }
            if (byText != null) {
                return byText;
            }
        }
        throw new AssertionError("no view '" + target + "' on screen:\n" + screen());
    }

    /**
     * The next tap comes when the shown snackbar has gone, as a user reads it first. A snackbar asked for while another shows
     * waits in the library's queue, which holds it only weakly: a garbage collection there drops it unseen.
     */
    private void messageGone() {
        // Waits at most 40 x 100 ms = 4 s of looper time.
        for (int i = 0; i < 40 && !shownMessages().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawFrame();
        }
    }

    /** Clicks the view (or the nearest clickable parent, as a finger would) and settles. */
    public AppDriver click(String target) {
        messageGone();
        // Counters are reset before the action so screen() reports only what it caused.
        toastsBefore = ShadowToast.shownToastCount();
        messages.clear();
        // Links inside texts are tried before whole views.
        if (clickLink(target)) {
            return settle();
        }
        View v = find(target);
        // Climbs to the nearest ancestor with a click listener. If there is none, the climb stops
        // at the top view of the window.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (v.getWidth() == 0 || v.getHeight() == 0) {   // nothing on screen for a finger to meet
            throw new AssertionError("'" + target + "' has no size on screen (" + idName(v) + "):\n" + screen());
        }
        if (v.isEnabled()) {   // a finger's tap does nothing on a disabled view
            v.performClick();
        }
        return settle();
    }

    /** Taps a link inside a visible text (a ClickableSpan over the words target), if there is one. */
    private boolean clickLink(String target) {
        for (View v : shownViews()) {
            if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
                Spanned t = (Spanned) ((TextView) v).getText();
                for (ClickableSpan span : t.getSpans(0, t.length(), ClickableSpan.class)) {
                    if (t.subSequence(t.getSpanStart(span), t.getSpanEnd(span)).toString().trim().equalsIgnoreCase(target)) {
                        span.onClick(v);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Replaces the text of a field, typing it key by key into an EditText. */
    public AppDriver type(String target, String text) {
        toastsBefore = ShadowToast.shownToastCount();
        messages.clear();
        TextView field = (TextView) find(target);
        // Cleared first, so the typed text replaces the old text rather than adding to it.
        field.setText("");
        if (field instanceof EditText) {   // key by key, as a keyboard enters it (formatting watchers see each step)
            for (char c : text.toCharArray()) {
                field.append(String.valueOf(c));
            }
        } else {
            field.setText(text);
        }
        // Only the looper is idled here: typing neither follows new activities nor waits for
        // network answers.
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    public AppDriver back() {
        messageGone();
        toastsBefore = ShadowToast.shownToastCount();
        messages.clear();
        activity.onBackPressed();
        return settle();
    }
}
