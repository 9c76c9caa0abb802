/*
 * Shows the booking's diagnosis total when both the booking and its summary exist. Its two buttons
 * either open the first price-fixer screen with a new PriceFixerModel or ask the server to start a
 * chat for the booking. The chat request posts the booking id through the activity's view model
 * and handles each status it reports. A loader shows while loading, and on success the reply body
 * becomes a ChatInbox that opens ChatFragment.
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
import com.obrevan.android.fragments.priceFixer.StartBuildQuoteStaticText;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.ChatInbox;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.TreeMap;

/**
 * Last guide screen, after EasyFinancingFragment. It shows today's total and starts the price-fixer
 * quote builder, or opens a chat.
 */
public class AddUpFragment extends BaseFragment {

    @BindView(R.id.total_tv)
    TextView totalTv;
    BookingModel selectedBooking;

    /**
     * The booking is kept on the field only, like the other guide screens.
     */
    public static AddUpFragment getInstance(BookingModel bookingModel) {
        AddUpFragment fragment = new AddUpFragment();
        fragment.selectedBooking = bookingModel;
        return fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("New Installation Guide").enableBack();
    }

    @Override
    public void inits() {
        // Either the booking or its summary may be null. The label is then left unchanged rather
        // than showing a missing total.
        if (selectedBooking != null && selectedBooking.diagnosisSummary != null) {
            totalTv.setText("Today's Total: " + selectedBooking.diagnosisSummary.total_text);
        }
    }

    @OnClick({R.id.btn_next, R.id.chat_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // A new PriceFixerModel here means each run of the quote builder starts with no
                // earlier choices. The later steps pass this same object along.
                getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuoteStaticText.getInstance(selectedBooking, new PriceFixerModel(), "InitPriceFixer"), 200);
                break;
            case R.id.chat_now:
                // Chat needs the booking id, so a tap with no booking does nothing.
                if (selectedBooking != null) loadChatScreen(selectedBooking.id);
                break;
        }
    }

    private void loadChatScreen(String id) {
        TreeMap<String, Object> params = new TreeMap<>();
        // The request carries only the booking id.
        params.put("booking_id", id);
        getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.initiateChat)
                .observe(AddUpFragment.this, resource -> {
                    switch (resource.status) {
                        case loading:
                            showLoader();
                            break;
                        case success: {
                            hideLoader();
                            WebResponse webResponse = resource.data;
                            // The generic response body is converted to ChatInbox so that
                            // ChatFragment gets both the booking and its chat.
                            ChatInbox chatInbox = StaticMethods.dynamicCast(webResponse.body, ChatInbox.class);
                            getFragmentActivity().replaceFragmentWithBackstack(ChatFragment.newInstance(selectedBooking, chatInbox));
                        }
                        break;
                        case connection_error: {
                            hideLoader();
                            // Only a connection error gives the user a message.
                            makeSnackbar("Please check your internet connection.");
                        }
                        break;
                        // Every other status only hides the loader and shows nothing.
                        default:
                            hideLoader();
                            break;
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.add_up_fragment;
    }

    @Override
    public void setEvents() {

    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }
}
