package com.obrevan.android.jobs;

import static com.obrevan.android.jobs.WalletJobsTest.answer;
import static com.obrevan.android.jobs.WalletJobsTest.check;
import static com.obrevan.android.jobs.WalletJobsTest.checkout;
import static com.obrevan.android.jobs.WalletJobsTest.consentAndPick;
import static com.obrevan.android.jobs.WalletJobsTest.quotedOrder;
import static com.obrevan.android.jobs.WalletJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.obrevan.android.JobTest;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.fragments.CheckoutFragment;
import com.obrevan.android.models.GreenSkyResponse;
import com.obrevan.android.models.Order;
import com.obrevan.android.utils.AppConstants;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.time.Duration;

@Config(qualifiers = "w411dp-h891dp")
public class GreenSkyJobsTest extends JobTest {

    // From the merchant pro's final quote to the GreenSky application form, with the default plan.
    private void openApplication() {
        checkout(app);
        app.click("GreenSky®");
        assertTrue(app.screen(), shows(app, "Total Amount: $10,200"));
        app.click("Detail");
        assertTrue(app.screen(), shows(app, "No interest if paid in full within 12 months"));
        answer(app, "OK");
        app.click("green_sky");
        answer(app, "Ok");
        assertEquals("UserInfoFragment", app.topFragment().getClass().getSimpleName());
    }

    // Fills what the form lacks (the rest comes from the user and the order's address) and accepts the terms.
    private void apply(String income, String ssn) {
        app.type("email_address", "ann@example.com").type("tech_dob", "04/12/1985").type("security_num", ssn).type("annual_income", income);
        check(app, "mobile_agreement");
        check(app, "email_agreement");
        app.click("next_btn");
        assertEquals("GreenSkyTermsConditionFragment", app.topFragment().getClass().getSimpleName());
        check(app, "account_openinig");
        check(app, "loan_submit");
        app.click("next_btn");
    }

    // The status screen counts down 30 seconds, then asks the lender for its decision.
    private void waitForDecision() {
        assertTrue(app.screen(), shows(app, "PLEASE WAIT"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        app.settle();
    }

    // Taps a link inside a text as a finger does: the app's link handler reads the touch.
    private void tapLink(String textId, String link) {
        TextView v = (TextView) app.find(textId);
        Spanned text = (Spanned) v.getText();
        System.out.println("SPANS " + java.util.Arrays.toString(text.getSpans(0, text.length(), Object.class)) + " layout " + v.getLayout() + " mm " + v.getMovementMethod());
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            if (!text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(link)) continue;
            Layout layout = v.getLayout();
            int at = text.getSpanStart(span) + 1, line = layout.getLineForOffset(at);
            float x = layout.getPrimaryHorizontal(at) + v.getTotalPaddingLeft(), y = layout.getLineTop(line) + v.getTotalPaddingTop() + 1;
            long now = SystemClock.uptimeMillis();
            v.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            v.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            System.out.println("TOUCH " + x + "," + y + " w=" + v.getWidth() + " off=" + layout.getOffsetForHorizontal(layout.getLineForVertical((int) y - v.getTotalPaddingTop()), x - v.getTotalPaddingLeft()) + " at=" + at + " focus=" + v.isFocused());
        }
        app.settle();
    }



    // CheckoutFragment is an orphan: nothing in the app opens it, so the test opens it the way its callers would have.
    @Test
    public void w8GreenSkyCheckoutWithACard() {
        signIn();
        Order order = new Order();
        order.id = quotedOrder(app, phone, 102);
        openApplication();
        apply("90000", "123456789");
        waitForDecision();
        app.click("offeritem").click("next_btn");
        ((MainActivity) app.activity).replaceFragmentWithBackstack(CheckoutFragment.newInstance(AppConstants.System.NEW_SYSTEM, new GreenSkyResponse(), order), 200);
        app.settle();
        answer(app, "OK");
        ViewGroup card = (ViewGroup) app.find("card_input_widget");
        ((TextView) card.getChildAt(0)).setText("4242424242424242");
        ((TextView) card.getChildAt(1)).setText("12/30");
        ((TextView) card.getChildAt(2)).setText("123");
        app.click("checkout_btn");
        consentAndPick(app, 2, 10);
        assertEquals("OrderLandingFragment", app.topFragment().getClass().getSimpleName());
        assertTrue(app.screen(), shows(app, "Your GreenSky shopping pass information has been verified."));
        assertTrue(app.screen(), shows(app, "Installation pending"));
    }

    @Test
    public void applicationNeedsEveryFieldAndEnoughIncome() {
        signIn();
        quotedOrder(app, phone, 102);
        openApplication();
        app.type("email_address", "ann@example.com").type("tech_dob", "04/12/1985").click("next_btn");
        assertEquals("This field is required.", ((TextInputLayout) app.find("text_ssn_number")).getError().toString());
        assertEquals("UserInfoFragment", app.topFragment().getClass().getSimpleName());
        apply("30000", "123456789");
        waitForDecision();
        assertTrue(app.screen(), shows(app, "GreenSky could not approve your application."));
        app.click("Continue Order");
        assertEquals("OrderLandingFragment", app.topFragment().getClass().getSimpleName());
    }
}
