/*
 * Robolectric tests that walk a GreenSky loan application through the app's screens against a
 * local backend, from a quoted order or a diagnosed job through the lender's decision. Shared
 * helpers from WalletJobsTest build the quoted order, tick boxes and search the screen's text. The
 * private steps here must run in order: openApplication, fillForm, acceptTerms, then
 * waitForDecision, because each one works on the fragment the one before it leaves on top. Each
 * test then checks where the flow ends: an approved offer, a declined application, or a checkout
 * that needs a card.
 */
package com.obrevan.android.jobs;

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
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.obrevan.android.JobTest;
import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.fragments.CheckoutFragment;
import com.obrevan.android.models.GreenSkyResponse;
import com.obrevan.android.models.Order;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.TextViewLinkHandler;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.time.Duration;

import backend.Replacement;

@Config(qualifiers = "w411dp-h891dp")
public class GreenSkyJobsTest extends JobTest {

    // From the merchant pro's final quote to the GreenSky application form, for the plan chosen by its name.
    private void openApplication() {
        checkout(app);
        app.click("GreenSky®");
        // $10,200 is the total of the order set up by quotedOrder(app, phone, 102);
        // w6ApplyForFinancing later finds the same amount, written as "10,200", prefilled as the
        // loan amount.
        assertTrue(app.screen(), shows(app, "Total Amount: $10,200"));
        app.click("Detail");
        assertTrue(app.screen(), shows(app, "No interest if paid in full within 12 months"));
        app.click("OK");
        // The plan is chosen before green_sky starts the application, and the "Ok" dialog after it
        // leaves UserInfoFragment on top, which the assertion below checks.
        app.click("Reduced Rate 84 Months");
        app.click("green_sky");
        app.click("Ok");
        assertEquals("UserInfoFragment", app.topFragment().getClass().getSimpleName());
    }

    // Fills what the form lacks (the rest comes from the user and the order's address) and goes on to the terms.
    private void fillForm(String income, String ssn) {
        // The SSN and income are parameters so that the validation test can send an SSN starting
        // with 000 and an income of 9000 through the same steps.
        app.type("email_address", "ann@example.com").type("tech_dob", "04/12/1985").type("security_num", ssn).type("annual_income", income);
        check(app, "mobile_agreement");
        check(app, "email_agreement");
        // Both agreement boxes must be ticked before next_btn; the assertion that follows shows
        // the form was accepted and the terms screen opened.
        app.click("next_btn");
        assertEquals("GreenSkyTermsConditionFragment", app.topFragment().getClass().getSimpleName());
    }

    /**
     * No assertion on the next screen, because it depends on the input: the status screen for a
     * valid form, or a toast and the same screen for a rejected SSN.
     */
    private void acceptTerms() {
        check(app, "account_openinig");
        check(app, "loan_submit");
        app.click("next_btn");
    }

    // The status screen counts down 30 seconds, then asks the lender for its decision.
    private void waitForDecision() {
        assertTrue(app.screen(), shows(app, "PLEASE WAIT"));
        // The idle time is 31 seconds, one more than the 30-second countdown, so the main looper
        // runs the delayed task that asks for the decision; settle then lets the next screen
        // appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        app.settle();
    }

    // Taps a link inside a text: the app's link handler gets the link's URL (Robolectric lays text out without real glyph
    // widths, so a touch position can't be mapped to a link).
    private void tapLink(String textId, String link) {
        TextView v = (TextView) app.find(textId);
        Spanned text = (Spanned) v.getText();
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            // A span is matched by the text it covers, not by its URL. Each span whose text equals
            // the link is clicked. If none matches, nothing is clicked and the caller's later
            // assertion fails.
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(link)) {
                ((TextViewLinkHandler) v.getMovementMethod()).onLinkClick(span.getURL());
            }
        }
        app.settle();
    }

    @Test
    public void w6ApplyForFinancing() throws Exception {
        signIn();
        quotedOrder(app, phone, 102);
        openApplication();
        assertEquals("Ann", ((TextView) app.find("first_name")).getText().toString());
        assertEquals("10,200", ((TextView) app.find("loan_amount")).getText().toString());
        fillForm("90000", "123456789");
        tapLink("txt_account_openinig", "GreenSky Privacy Policy");
        // The handler loads the page into the WebView with id "url". The test then fetches that
        // address itself to show the local server serves the page, and app.back() goes back to the
        // terms before they are accepted.
        String page = shadowOf((WebView) app.find("url")).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:8089/greensky/privacy-policy", page);
        assertTrue(new String(new URL(page).openStream().readAllBytes()).contains("GreenSky Privacy Policy"));
        app.back();
        acceptTerms();
        assertEquals("GreenSkyStatusFragment", app.topFragment().getClass().getSimpleName());
        assertTrue(app.screen(), shows(app, "Your application has been submitted to GreenSky."));
        assertTrue(app.screen(), shows(app, "PLEASE WAIT"));
    }

    @Test
    public void w7AcceptALoanOffer() {
        signIn();
        quotedOrder(app, phone, 102);
        openApplication();
        fillForm("90000", "123456789");
        acceptTerms();
        waitForDecision();
        assertEquals("OffersFragment", app.topFragment().getClass().getSimpleName());
        app.click("next_btn");
        assertTrue(app.screen(), shows(app, "Please select the offer"));
        app.click("offeritem");
        assertTrue(app.screen(), shows(app, "$169.28 a month"));   // the plan applied for, its offer first
        app.click("next_btn");
        assertEquals("OrderLandingFragment", app.topFragment().getClass().getSimpleName());
        assertTrue(app.screen(), shows(app, "Loan offer has been approved."));
        app.click("GreenSky®");
        assertTrue(app.screen(), shows(app, "approved"));
        app.click("btn_loan_status").click("Continue Application");
        // app.outside collects the intents the app sends out of the app; the last one is the
        // browser view of the loan page opened by "Continue Application".
        Intent browser = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("http://127.0.0.1:8089/greensky/loan/"));
    }

    // A diagnosed job's new-system quote (its guide and the quote builder, as in PriceFixerJobsTest) financed through the pro's
    // GreenSky merchant account: the green_sky_* calls carry the booking, and the accepted offer marks the job.
    @Test
    public void w6w7FinanceANewSystemForAJob() {
        onDashboard();
        Replacement.seedDiagnosedBooking(app.backend, phone, "Package", "Heat Pump", 3, 12, "Excessive", "Roof");
        app.click("btn_notification");
        // Advances the main looper by 1.1 seconds so that work posted with a delay of up to that
        // long has run before the job's notification is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        app.click("Your No Cooling job is now diagnosis completed.").click("View Quote").click("Review Repair Summary");
        // The guide's pages use either btn_next or btn_next1, so this sequence has to follow the
        // page order exactly; adding or removing a page shifts every click after it.
        for (int i = 0; i < 9; i++) app.click("btn_next");
        app.click("btn_next1").find("cb_comfort").performClick();
        app.click("btn_next").click("btn_next1").click("btn_next").click("btn_next").click("btn_next");
        for (String answer : new String[]{"71° - 75°", "6 - 10 years", "Best"}) {
            // Each answer's check box is reached through the answer label's parent, so the box
            // found is the one in that answer's row.
            View box = ((View) app.find(answer).getParent()).findViewById(R.id.heat_checkbox_imageview);
            box.setPressed(true);
            box.performClick();
            app.settle().click("btn_next");
        }
        app.click("Smart Wi-Fi Thermostat").click("btn_next").click("btn_next1").click("btn_next").click("btn_next1");
        app.click("I do not need a filter upgrade").click("btn_next").click("I do not need a humidifier").click("btn_next");
        app.click("I do not need a UV system").click("btn_next").click("btn_next").click("btn_next1").click("next_btn").click("btn_next");
        app.click("GreenSky®");
        // $12,750 is the new-system quote total for the seeded heat pump job, built by the pages
        // clicked through above.
        assertTrue(app.screen(), shows(app, "Total Amount: $12,750"));
        app.click("green_sky").click("Ok");
        // The seeded job has no address of its own: the applicant gives it, the state from the lender's list
        app.type("input_zip", "78701").type("input_city", "Austin").type("street_address", "12 Elm St").click("input_states");
        // Typing "Tex" filters the lender's state list so that "Texas" can be found and clicked.
        app.type("search_state", "Tex").click("Texas").click("OK");
        fillForm("90000", "123456789");
        acceptTerms();
        waitForDecision();
        // After the offer is accepted, two backs return to the job screen, and the job now shows
        // the GreenSky entry.
        app.click("offeritem").click("next_btn").back().back();
        assertEquals("JobLandingFragment", app.topFragment().getClass().getSimpleName());
        assertTrue(app.screen(), shows(app, "GreenSky®"));
    }

    // CheckoutFragment is an orphan: nothing in the app opens it, so the test opens it the way its callers would have.
    @Test
    public void w8GreenSkyCheckoutWithACard() {
        signIn();
        Order order = new Order();
        order.id = quotedOrder(app, phone, 102);
        openApplication();
        fillForm("90000", "123456789");
        acceptTerms();
        waitForDecision();
        app.click("offeritem").click("next_btn");
        ((MainActivity) app.activity).replaceFragmentWithBackstack(CheckoutFragment.newInstance(AppConstants.System.NEW_SYSTEM, new GreenSkyResponse(), order), 200);
        app.settle();
        app.click("OK");
        // The card widget is filled by position: its first three children take the card number,
        // the expiry date and the CVC.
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
    public void applicationNeedsEveryFieldAValidSsnAndEnoughIncome() {
        signIn();
        quotedOrder(app, phone, 102);
        openApplication();
        // The SSN and income are left blank, so next_btn shows the required-field error on the SSN
        // layout and the form stays on top.
        app.type("email_address", "ann@example.com").type("tech_dob", "04/12/1985").click("next_btn");
        assertEquals("This field is required.", ((TextInputLayout) app.find("text_ssn_number")).getError().toString());
        assertEquals("UserInfoFragment", app.topFragment().getClass().getSimpleName());
        // An SSN starting with 000 passes the form but is rejected after the terms with a toast;
        // the 9000 income is kept for the decline case below.
        fillForm("9000", "000123456");
        acceptTerms();
        assertEquals("Please enter a valid social security number.", ShadowToast.getTextOfLatestToast());
        // Back returns to the form, which is sent again with a valid SSN; the income is still
        // 9000, and the lender declines it after the countdown.
        app.back();
        fillForm("9000", "123456789");
        acceptTerms();
        waitForDecision();
        assertTrue(app.screen(), shows(app, "GreenSky could not approve your application."));
        app.click("Continue Order");
        assertEquals("OrderLandingFragment", app.topFragment().getClass().getSimpleName());
    }
}
