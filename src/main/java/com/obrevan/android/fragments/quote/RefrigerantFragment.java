/*
 * Shows today's total for a booking, moves on to BetterForFragment from the next button, and opens
 * a chat for the booking from the chat button. The booking arrives through getInstance and stays
 * in a field that inits reads to fill the total text. onViewClicked handles both buttons through
 * ButterKnife. The chat path posts the booking id to initiateChat and follows the result's states.
 * It shows the loader while waiting, opens ChatFragment on success, and shows a snackbar when the
 * connection fails.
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

public class RefrigerantFragment extends BaseFragment {

    @BindView(R.id.total_tv)
    TextView totalTv;
    /**
     * Assigned only in getInstance. A null booking means no total text and no chat request.
     */
    BookingModel selectedBooking;

    public static RefrigerantFragment getInstance(BookingModel bookingModel) {
        RefrigerantFragment fragment = new RefrigerantFragment();
        fragment.selectedBooking = bookingModel;
        return fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("New Installation Guide").enableBack();
    }

    @Override
    public void inits() {
        // Skipped unless the booking carries a diagnosisSummary, in which case its total_text is
        // displayed.
        if (selectedBooking != null && selectedBooking.diagnosisSummary != null) {
            totalTv.setText("Today's Total: " + selectedBooking.diagnosisSummary.total_text);
        }
    }

    @OnClick({R.id.btn_next, R.id.chat_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The next button always advances to BetterForFragment, passing the booking on
                // unchanged.
                getFragmentActivity().replaceFragmentWithBackstack(BetterForFragment.getInstance(selectedBooking), 200);
                break;
            case R.id.chat_now:
                // Without a booking there is no id to send, so the click is ignored. The id must
                // still parse as an integer.
                if (selectedBooking != null) {
                    loadChatScreen(selectedBooking.id);
                }
                break;
        }
    }

    private void loadChatScreen(String id) {
        // valueOf throws NumberFormatException for a non-numeric id, so no request is made. A
        // numeric id is sent back as its plain decimal string, for example "0042" becomes "42".
        Integer booking_id = Integer.valueOf(id);
        if (booking_id == null) return;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("booking_id", String.valueOf(booking_id));
        getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.initiateChat)
                .observe(RefrigerantFragment.this, resource -> {
                    // Each status other than loading hides the loader, so it is removed on
                    // success, on a connection error and on any other outcome.
                    switch (resource.status) {
                        case loading:
                            showLoader();
                            break;
                        case success: {
                            hideLoader();
                            WebResponse webResponse = resource.data;
                            // The response body becomes a ChatInbox through dynamicCast and is
                            // passed with the booking to ChatFragment on the back stack.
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
        return R.layout.refrigerant_fragment;
    }

    @Override
    public void setEvents() {

    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }
}
