/*
 * Shows today's total for a booking and, on the next button, chooses one of two screens by
 * multiplying the booking's summary total by the equipment age. getInstance stores the booking in
 * a field and copies its summary total into amount before the fragment is shown. inits reads the
 * age from the booking's diagnostic, falling back to 10, and writes the total text. onViewClicked
 * handles both buttons through ButterKnife's @OnClick. The chat button posts the booking id to the
 * initiateChat service and, on success, opens ChatFragment with the returned inbox.
 */
package com.obrevan.android.fragments.quote;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.fragments.ChatFragment;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.ChatInbox;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.TreeMap;

public class CostOfFutureFragment extends BaseFragment {

    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.chat_now)
    Button chatNow;
    /**
     * Equipment age in years. It starts at 10 and inits overwrites it, so the next-button rule
     * uses 10 until inits has run.
     */
    int Age = 10;
    BookingModel selectedBooking;

    /**
     * The booking is kept in a field, not in fragment arguments. amount is read from
     * bookingModel.diagnosisSummary here, so both must be non-null at this call.
     */
    public static CostOfFutureFragment getInstance(BookingModel bookingModel) {
        CostOfFutureFragment fragment = new CostOfFutureFragment();
        fragment.selectedBooking = bookingModel;
        fragment.amount = bookingModel.diagnosisSummary.total;
        return fragment;
    }

    /**
     * Numeric summary total copied by getInstance. It stays 0 when the fragment is created another
     * way, and then the next button always opens LowerFragment, because 0 times any age is below
     * 5000.
     */
    double amount = 0;

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("New Installation Guide").enableBack();
    }

    @Override
    public void inits() {
        // The age is used only when the diagnostic age string is present and non-empty. parseInt
        // throws NumberFormatException if that string is not a whole number.
        if (selectedBooking != null && selectedBooking.diagnostic != null && selectedBooking.diagnostic.age != null && !selectedBooking.diagnostic.age.isEmpty()) {
            Age = Integer.parseInt(selectedBooking.diagnostic.age);
        } else {
            Age = 10;
        }

        if (selectedBooking != null && selectedBooking.diagnosisSummary != null) {
            // Displays the preformatted total_text. The numeric total in amount is what drives
            // routing.
            totalTv.setText("Today's Total: " + selectedBooking.diagnosisSummary.total_text);
        }

    }

    @OnClick({R.id.chat_now, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chat_now:
                // Does nothing when the booking is missing, e.g. after the fragment was recreated.
                // Its id must parse as an integer.
                if (selectedBooking != null) loadChatScreen(selectedBooking.id);
                break;
            case R.id.btn_next:
                // Projected cost over the equipment's age decides which screen follows
                if (amount * Age >= 5000) {
                    // For example, a total of 450 and an age of 12 give 5400, which reaches 5000
                    // and opens ScoreFragment. The same total at the default age of 10 gives 4500
                    // and opens LowerFragment.
                    getFragmentActivity().replaceFragmentWithBackstack(ScoreFragment.getInstance(selectedBooking), 200);
                } else {
                    getFragmentActivity().replaceFragmentWithBackstack(LowerFragment.getInstance(selectedBooking), 200);
                }
                break;
        }
    }

    /**
     * Integer.valueOf throws NumberFormatException for a non-numeric id, so no request is sent in
     * that case. Otherwise the id goes out as the booking_id parameter, and the result is observed
     * with this fragment as owner.
     */
    private void loadChatScreen(String id) {
        Integer booking_id = Integer.valueOf(id);
        if (booking_id == null) return;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("booking_id", String.valueOf(booking_id));
        getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.initiateChat)
                .observe(CostOfFutureFragment.this, resource -> {
                    // Only loading shows the loader. Success, connection_error and every other
                    // status hide it, so it clears whatever the outcome.
                    switch (resource.status) {
                        case loading:
                            showLoader();
                            break;
                        case success: {
                            hideLoader();
                            WebResponse webResponse = resource.data;
                            // dynamicCast turns the response body into a ChatInbox, which goes
                            // with the booking to ChatFragment on the back stack.
                            ChatInbox chatInbox = StaticMethods.dynamicCast(webResponse.body, ChatInbox.class);
                            getFragmentActivity().replaceFragmentWithBackstack(ChatFragment.newInstance(selectedBooking, chatInbox));
                        }
                        break;
                        case connection_error: {
                            hideLoader();
                            // Connection failures get a snackbar. Any other non-success status
                            // only hides the loader.
                            makeSnackbar("Please check your internet connection.");
                        }
                        break;
                        default:
                            hideLoader();
                            break;
                    }
                });
    }


    @Override
    protected int getLayout() {
        return R.layout.cost_of_future_fragment;
    }

    @Override
    public void setEvents() {

    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }
}
