/*
 * Shows the quote total for a booking and offers two actions. Continue asks the server to start
 * pricing for the booking and then opens the cost screen. Chat asks the server to open a chat and
 * then shows it. The booking is passed in through the factory method and held in a field, and both
 * actions read its id. Each request's result is observed through the activity's view model, which
 * drives the loader, the navigation and the error snackbar.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.fragments.quote.CostOfFutureFragment;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.ChatInbox;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.TreeMap;

public class EnergyAdvertiseFragment extends BaseFragment {

    /**
     * The booking is stored directly in a package-private field, not in the fragment arguments.
     */
    public static EnergyAdvertiseFragment getInstance(BookingModel bookingModel) {
        EnergyAdvertiseFragment fragment = new EnergyAdvertiseFragment();
        fragment.selectedBooking = bookingModel;
        return fragment;
    }
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.btn_next)
    Button btnNext;
    BookingModel selectedBooking;
    @BindView(R.id.chat_btn)
    Button chat_btn;

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("Service Quote is Ready!").enableBack();
    }

    @Override
    protected void activityCreated(Bundle savedInstance) {

    }

    @Override
    protected int getLayout() {
        return R.layout.energy_advertise_fragment;
    }

    @Override
    public void setEvents() {

    }

    @Override
    public void inits() {
        // Without a booking or its diagnosis summary, the total label keeps the text from the
        // layout.
        if(selectedBooking!=null&&selectedBooking.diagnosisSummary!=null){
            total_tv.setText("Today's Total: "+selectedBooking.diagnosisSummary.total_text);

        }
    }

    @OnClick({R.id.btn_next, R.id.chat_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Continue does nothing when the booking or its id is missing or empty.
                if(selectedBooking!=null&&selectedBooking.id!=null&&!selectedBooking.id.isEmpty()){
                    callPFInitService();
                }
                break;
            case R.id.chat_btn:
                navigateToChat();

                break;
        }
    }

    private void callPFInitService(){
        TreeMap<String, String> map = new TreeMap<>();
        map.put("booking_id",selectedBooking.id);
        // The observed resource reports each status change. Loading shows the loader. Success
        // hides it and opens the cost screen on the back stack. A connection error hides it and
        // shows a snackbar. Any other status only hides it.
        getActivityViewModel().get(getContext(), map, WebServiceConstants.webServicesModel.priceFixerInit).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    // The next screen receives the same booking object.
                    getFragmentActivity().replaceFragmentWithBackstack(CostOfFutureFragment.getInstance(selectedBooking), 200);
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

    }private void navigateToChat() {
        // A null, empty or non-numeric id leaves bookIds null, so the chat is skipped.
        Integer bookIds = null;
        if (selectedBooking != null) {
            try {
                bookIds = Integer.parseInt(selectedBooking.id);
            } catch (NumberFormatException e) {
                bookIds = null;
            }
        }
        if (bookIds != null) {
            TreeMap<String, String> map = new TreeMap<>();
            // The id is sent in its parsed form, so a value such as "0042" goes out as "42".
            map.put("booking_id", String.valueOf(bookIds));
            getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.initiateChat).observe(this, resource -> {
                switch (resource.status) {
                    case loading:
                        showLoader();
                        break;
                    case success:
                        hideLoader();
                        // The response body is converted to a chat inbox model, which is then
                        // passed to the chat screen.
                        ChatInbox model = StaticMethods.dynamicCast(resource.data.body, ChatInbox.class);
                        getFragmentActivity().replaceFragmentWithBackstack(ChatFragment.newInstance(model));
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
}
