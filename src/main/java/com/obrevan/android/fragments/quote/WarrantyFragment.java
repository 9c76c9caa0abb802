/*
 * Shows today's total for a booking and offers two actions: going on to the financing screen, or
 * opening a chat about the booking. The booking comes in through getInstance and is kept only in a
 * field that every later step reads. The chat action posts the booking id to the server, shows a
 * loader meanwhile, and switches to the chat screen when the reply arrives.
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
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.Map;
import java.util.TreeMap;

public class WarrantyFragment extends BaseFragment {

    BookingModel selectedBooking;

    @BindView(R.id.total_tv)
    TextView totalTv;

    /**
     * Stores the booking directly on the instance rather than in fragment arguments. It may be
     * null, which inits and the chat action both tolerate.
     */
    public static WarrantyFragment getInstance(BookingModel selectedBooking){
        WarrantyFragment fragment = new WarrantyFragment();
        fragment.selectedBooking = selectedBooking;
        return fragment;
    }

    @Override
    public void inits() {
        // The label stays as laid out unless both the booking and its diagnosis summary exist.
        if(selectedBooking != null && selectedBooking.diagnosisSummary != null)
            totalTv.setText("Today's Total: "+selectedBooking.diagnosisSummary.total_text);
    }

    @Override
    protected int getLayout() {
        return R.layout.warranty_fragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("New Installation Guide").enableBack();
    }

    @Override
    public void setEvents() {

    }

    @OnClick({R.id.btn_next, R.id.chat_now})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_next:
                getFragmentActivity().replaceFragmentWithBackstack(EasyFinancingFragment.getInstance(selectedBooking),200);
                break;
            case R.id.chat_now:
                // Does nothing when the booking is missing, e.g. after the fragment was recreated.
                if (selectedBooking != null) loadChatScreen(selectedBooking.id);
                break;
        }
    }


    private void loadChatScreen(String bookingId){
        // Parsing and re-serialising normalises the id, e.g. "007" becomes "7" in the payload.
        Integer id = Integer.valueOf(bookingId);
        if(id == null) return;
        TreeMap<String, String> mapPayload = new TreeMap<>();
        mapPayload.put("booking_id", String.valueOf(id));

        // Loading shows the loader, and every other status hides it. Success opens the chat with
        // the reply body cast to ChatInbox, and a connection error also shows a snackbar.
        getActivityViewModel().post(getContext(), mapPayload, WebServiceConstants.webServicesModel.initiateChat)
                .observe(this, result -> {
                    switch (result.status) {
                        case loading:
                            showLoader();
                            break;
                        case success:
                            hideLoader();
                            getFragmentActivity().replaceFragmentWithBackstack(ChatFragment.newInstance(selectedBooking, StaticMethods.dynamicCast(result.data.body, ChatInbox.class)));
                            break;
                        case connection_error:
                            hideLoader();
                            makeSnackbar("Please check your internet connection.");
                            break;
                        default:
                            hideLoader();
                            break;
                    }
                });

    }





}
