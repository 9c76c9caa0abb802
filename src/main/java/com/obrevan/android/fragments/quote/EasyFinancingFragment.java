/*
 * Shows today's total for a booking, goes on to AddUpFragment from the next button, and opens a
 * chat for the booking from the chat button. The booking comes in through getInstance and is held
 * in a field. inits writes the total text, and onViewClicked, bound through ButterKnife, handles
 * both buttons. The chat path posts the booking id to the initiateChat service and follows the
 * loading, success and connection-error states. These states show and hide the loader, navigate to
 * ChatFragment, or show an error snackbar.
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

public class EasyFinancingFragment extends BaseFragment {

    @BindView(R.id.total_tv)
    TextView totalTv;
    /**
     * Set only by getInstance and not stored in fragment arguments. When it is null, the total is
     * not written and the chat button does nothing.
     */
    BookingModel selectedBooking;

    public static EasyFinancingFragment getInstance(BookingModel bookingModel) {
        EasyFinancingFragment fragment = new EasyFinancingFragment();
        fragment.selectedBooking = bookingModel;
        return fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("New Installation Guide").enableBack();
    }

    @Override
    public void inits() {
        // The booking and its diagnosisSummary must both be present. Otherwise the total view is
        // left as the layout defines it.
        if (selectedBooking != null && selectedBooking.diagnosisSummary != null) {
            totalTv.setText("Today's Total: " + selectedBooking.diagnosisSummary.total_text);
        }
    }

    @OnClick({R.id.btn_next, R.id.chat_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The next button always opens AddUpFragment, passing the booking on even when it
                // is null.
                getFragmentActivity().replaceFragmentWithBackstack(AddUpFragment.getInstance(selectedBooking), 200);
                break;
            case R.id.chat_now:
                // This needs a booking whose id parses as an integer; with none it does nothing.
                if (selectedBooking != null) loadChatScreen(selectedBooking.id);
                break;
        }
    }

    private void loadChatScreen(String id) {
        // valueOf throws NumberFormatException on a non-numeric id, so the request is never sent
        // then. Converting back to a string sends the plain integer form, so "0042" goes out as
        // "42".
        Integer booking_id = Integer.valueOf(id);
        if (booking_id == null) return;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("booking_id", String.valueOf(booking_id));
        getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.initiateChat)
                .observe(EasyFinancingFragment.this, resource -> {
                    // Every status except loading hides the loader, so the spinner never outlives
                    // the request.
                    switch (resource.status) {
                        case loading:
                            showLoader();
                            break;
                        case success: {
                            hideLoader();
                            WebResponse webResponse = resource.data;
                            // The body is converted to a ChatInbox and handed with the booking to
                            // ChatFragment, which is pushed onto the back stack.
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
        return R.layout.easy_financing_fragment;
    }

    @Override
    public void setEvents() {

    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }
}
