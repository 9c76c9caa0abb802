/*
 * Robolectric tests that sign in, seed bookings, agreements and technician messages through the
 * Inbox backend helpers, and then drive the app through the shared app driver inherited from
 * JobTest. Each test opens a side-menu screen and checks the top fragment and the texts on screen.
 * The tests cover card changes on service agreements, paged service history, sending and reading
 * chat messages, empty lists and read-only chats. Seeding always happens after signIn and before
 * the menu opens the screen that shows the data.
 */
package com.obrevan.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.obrevan.android.JobTest;
import com.obrevan.android.fragments.ChatFragment;
import com.obrevan.android.fragments.ChatingListFragment;
import com.obrevan.android.fragments.JobLandingFragment;
import com.obrevan.android.fragments.ServiceAgreementListFragment;
import com.obrevan.android.models.ChatInbox;
import com.obrevan.android.models.Message;
import com.stripe.android.Stripe;

import org.junit.Test;
import org.robolectric.annotation.Config;

import backend.Inbox;

/**
 * The qualifiers fix the emulated screen at 411dp by 891dp, so the same rows fit on screen in
 * every run.
 */
@Config(qualifiers = "w411dp-h891dp")
public class InboxJobsTest extends JobTest {

    // Opens a side-menu screen.
    private void menu(String item) {
        app.click("btn_menu").click(item);
    }

    /**
     * The driver's type returns the driver, which lets the click on btn_send chain onto it.
     */
    private void send(String text) {
        app.type("edit_msg", text).click("btn_send");
    }

    @Test
    public void a1ChangeTheAgreementCard() {
        signIn();
        // The agreement is seeded before the menu opens the Agreement Manager, so the list shows
        // it with no card yet.
        Inbox.addAgreement(app.backend, phone, 101, "Comfort Club", 2, 14.5, "Split", 3);
        menu("Agreement Manager");
        assertTrue(app.texts().containsAll(java.util.List.of("Comfort Club", "Reyes Heating & Air", "$14.50", "No Card Available")));
        app.click("btn_edt_card");
        // The Stripe test outcome is set before the card form is opened, so the card step that
        // follows succeeds.
        Stripe.setTestOutcomeSucceed(true);
        app.click("add_new_card_btn");
        app.type("card_number", "4242424242424242").type("expiry_date", "12/30").type("cvc_number", "123").type("zip_code", "78701").click("continue_btn");
        app.find("txt_note").performClick();   // a check box toggles itself (AppDriver.click looks for a click listener)
        app.click("payBtn");
        // After paying, the flow returns to the agreement list, which now shows the last four
        // digits of the card entered above.
        assertTrue(app.topFragment() instanceof ServiceAgreementListFragment);
        assertTrue(app.screen(), app.texts().contains("Card ends with xxxx-4242"));
    }

    @Test
    public void h1BrowseServiceHistory() {
        signIn();
        Inbox.addBooking(app.backend, phone, 101, "Tune-Up", 9);
        Inbox.addBooking(app.backend, phone, 102, "Repair", 1);
        for (int i = 0; i < 20; i++) Inbox.addBooking(app.backend, phone, 101, "Tune-Up", 9);
        menu("Service & Repair\nHistory");
        assertTrue(app.texts().containsAll(java.util.List.of("In Progress", "Completed", "Repair", "Accepted", "Tune-Up", "Dana Reyes")));
        app.click("Completed");
        // The next page of completed jobs is added below the first.
        RecyclerView completed = (RecyclerView) app.find("completedjobs_list");
        // Scrolling far past the end brings the next page in, and settle lets it load before the
        // items are counted.
        completed.scrollBy(0, 20000);
        app.settle();
        // 21 is 1 + 20 bookings seeded with 9, so both pages together must hold all of them.
        assertEquals(21, completed.getAdapter().getItemCount());
        // Scrolling back to the top puts a "Tune-Up" row on screen again before it is clicked.
        completed.scrollToPosition(0);
        app.settle();
        app.click("Tune-Up");
        assertTrue(app.topFragment() instanceof JobLandingFragment);
        assertTrue(app.screen(), app.texts().containsAll(java.util.List.of("Tune-Up", "Dana Reyes", "Rate Job")));
    }

    @Test
    public void c1ChatWithTheTechnician() {
        signIn();
        Inbox.addBooking(app.backend, phone, 102, "Repair", 3);
        menu("Service & Repair\nHistory");
        app.click("Repair").click("chat_opener");
        assertTrue(app.topFragment() instanceof ChatFragment);
        send("   ");
        send("The gate code is 4321");
        assertTrue(app.texts().contains("The gate code is 4321"));
        assertEquals(1, ((ChatFragment) app.topFragment()).chatAdapter.getItemCount());
        // Two backs leave the chat and the booking screen; Messages must then list the technician
        // with the last text sent.
        app.back().back();
        menu("Messages");
        assertTrue(app.screen(), app.texts().containsAll(java.util.List.of("Sam Okafor", "The gate code is 4321")));
    }

    @Test
    public void c2BrowseTheInbox() {
        signIn();
        String booking = Inbox.addBooking(app.backend, phone, 101, "Tune-Up", 2);
        // technicianWrites returns JSON that Gson maps onto ChatInbox; its id names the Firestore
        // chat document, and its technician and consumer ids go into the message.
        ChatInbox inbox = new Gson().fromJson(Inbox.technicianWrites(app.backend, booking, "On my way"), ChatInbox.class);
        // The message is also written under chat/<id>/messages, so the conversation has a
        // Firestore message to show.
        FirebaseFirestore.getInstance().collection("chat").document(String.valueOf(inbox.id)).collection("messages").document()
                .set(new Message(inbox, "On my way", "android", inbox.technician.id, inbox.consumer.id, "technician"));
        menu("Messages");
        assertTrue(app.topFragment() instanceof ChatingListFragment);
        app.click("On my way");
        assertTrue(app.topFragment() instanceof ChatFragment);
        assertTrue(app.screen(), app.texts().containsAll(java.util.List.of("Dana Reyes", "On my way")));
        // For this booking, seeded with 2, the message field is shown; compare
        // aFinishedJobsChatIsReadOnly, seeded with 9.
        assertTrue(app.find("edit_msg").isShown());
    }

    @Test
    public void emptyListsSayNothingIsThere() {
        signIn();
        menu("Messages");
        assertTrue(app.texts().contains("You have no messages yet."));
        menu("Agreement Manager");
        assertTrue(app.texts().contains("You have no service agreements yet."));
    }

    @Test
    public void aCardIsOnlyChangedOnceTheNoteIsTicked() {
        signIn();
        Inbox.addAgreement(app.backend, phone, 102, "Cool Care", 1, 9, "Package", 2.5);
        menu("Agreement Manager");
        app.click("btn_edt_card");
        assertTrue(app.texts().contains("Select Card"));
        Stripe.setTestOutcomeSucceed(true);
        app.click("add_new_card_btn");
        app.type("card_number", "5555555555554444").type("expiry_date", "11/31").type("cvc_number", "123").type("zip_code", "78701").click("continue_btn");
        // The card is added, but payBtn stays disabled because the note box was never ticked, so
        // going back leaves no card.
        assertFalse(app.find("payBtn").isEnabled());
        app.click("btn_back");
        assertTrue(app.texts().contains("No Card Available"));
    }

    @Test
    public void aFinishedJobsChatIsReadOnly() {
        signIn();
        String booking = Inbox.addBooking(app.backend, phone, 101, "Tune-Up", 9);
        Inbox.technicianWrites(app.backend, booking, "Thanks for having us");
        menu("Messages");
        app.click("Thanks for having us");
        assertTrue(app.topFragment() instanceof ChatFragment);
        // A chat of a booking seeded with 9 offers no Send control.
        assertFalse(app.texts().contains("Send"));
    }
}
