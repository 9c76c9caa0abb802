/*
 * Shows today's total for a booking, continues to RefrigerantFragment from the next button, and
 * starts a chat for the booking from the chat button. getInstance hands in the booking, which
 * inits uses to write the total text. onViewClicked, bound by ButterKnife, dispatches both
 * buttons. A chat request posts the booking id to initiateChat and reacts to each reported status.
 * Loading shows the loader, success opens ChatFragment with the returned inbox, and a connection
 * error shows a snackbar.
 */
package com.obrevan.android.fragments.quote;

import android.os.Bundle;
import android.view.View;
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

public class LowerFragment extends BaseFragment {

    @BindView(R.id.total_tv)
    TextView totalTv;
    /**
     * Only getInstance assigns this, and it is not kept in arguments. A null booking skips the
     * total text and turns the chat button into a no-op.
     */
    BookingModel selectedBooking;

    public static LowerFragment getInstance(BookingModel bookingModel) {
        LowerFragment fragment = new LowerFragment();
        fragment.selectedBooking = bookingModel;
        return fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("New Installation Guide").enableBack();
    }

    @Override
    public void inits() {
        // The total is written only when the booking has a diagnosisSummary. Its preformatted
        // total_text is shown as is.
        if (selectedBooking != null && selectedBooking.diagnosisSummary != null) {
            totalTv.setText("Today's Total: " + selectedBooking.diagnosisSummary.total_text);
        }
    }

    @OnClick({R.id.btn_next, R.id.chat_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The next button always leads to RefrigerantFragment, carrying the same booking
                // forward.
                getFragmentActivity().replaceFragmentWithBackstack(RefrigerantFragment.getInstance(selectedBooking), 200);
                break;
            case R.id.chat_now:
                // This needs a booking with an integer id; with none it does nothing.
                if (selectedBooking != null) loadChatScreen(selectedBooking.id);
                break;
        }
    }

    private void loadChatScreen(String id) {
        // A non-numeric id makes valueOf throw NumberFormatException before any request is built.
        // A valid id is sent back in canonical form, so "+7" is posted as "7".
        Integer booking_id = Integer.valueOf(id);
        if (booking_id == null) return;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("booking_id", String.valueOf(booking_id));
        getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.initiateChat)
                .observe(LowerFragment.this, resource -> {
                    // The loader is shown only while loading and hidden on every other status,
                    // including unexpected ones under default.
                    switch (resource.status) {
                        case loading:
                            showLoader();
                            break;
                        case success: {
                            hideLoader();
                            WebResponse webResponse = resource.data;
                            // dynamicCast converts the response body to a ChatInbox, which opens
                            // ChatFragment together with the current booking.
                            ChatInbox chatInbox = StaticMethods.dynamicCast(webResponse.body, ChatInbox.class);
                            getFragmentActivity().replaceFragmentWithBackstack(ChatFragment.newInstance(selectedBooking, chatInbox));
                        }
                        break;
                        case connection_error: {
                            hideLoader();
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
        return R.layout.lower_fragment;
    }

    @Override
    public void setEvents() {

    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }
}
