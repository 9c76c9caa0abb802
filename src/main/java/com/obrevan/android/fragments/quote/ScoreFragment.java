/*
 * Shows a score equal to the booking's summary total times the equipment age, along with the age
 * and today's total. From here the user continues to LowerFragment or opens a chat. inits first
 * parses the age from the booking's diagnostic, defaulting to 10, and only then computes the
 * score, because the score uses that age. The booking comes in through getInstance. The chat
 * button posts the booking id to initiateChat and opens ChatFragment with the returned inbox on
 * success.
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

public class ScoreFragment extends BaseFragment {

    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.chat_now)
    Button chatNow;
    /**
     * Set only by getInstance and not kept in fragment arguments. With no booking, none of the
     * texts are written and the chat button does nothing.
     */
    BookingModel selectedBooking;
    /**
     * Written only when an age is present in the booking's diagnostic. Otherwise it keeps whatever
     * the layout gives it.
     */
    @BindView(R.id.txt_age)
    TextView txt_age;


    public static ScoreFragment getInstance(BookingModel bookingModel) {
        ScoreFragment fragment = new ScoreFragment();
        fragment.selectedBooking = bookingModel;
        return fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("New Installation Guide").enableBack();
    }

    @Override
    public void inits() {
        if (selectedBooking != null && selectedBooking.diagnostic != null && selectedBooking.diagnostic.age != null && !selectedBooking.diagnostic.age.isEmpty()) {
            // parseInt throws NumberFormatException if the stored age is not a whole number.
            age = Integer.parseInt(selectedBooking.diagnostic.age);
            txt_age.setText("Age of your equipment: " + age + " years");
        } else {
            // The default age keeps the score computable, but txt_age is not updated in this
            // branch.
            age = 10;
        }
        if (selectedBooking != null && selectedBooking.diagnosisSummary != null) {
            totalTv.setText("Today's Total: " + selectedBooking.diagnosisSummary.total_text);
            // For example, a total of 450 and an age of 12 give a score of 5400, formatted by
            // getFormattedValue. This is the same product that CostOfFutureFragment compares to
            // 5000 before opening this screen.
            score.setText(StaticMethods.getFormattedValue(selectedBooking.diagnosisSummary.total * age));
        }
    }

    private Bundle putArgument() {
        return getArguments();
    }

    /**
     * Starts at 10 when the fragment is constructed, and inits overwrites it before the score is
     * computed.
     */
    int age = 10;

    @OnClick({R.id.btn_next, R.id.chat_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The next button always goes to LowerFragment with the same booking, whatever the
                // score.
                getFragmentActivity().replaceFragmentWithBackstack(LowerFragment.getInstance(selectedBooking), 200);
                break;
            case R.id.chat_now:
                if (selectedBooking == null) break;
                loadChatScreen(selectedBooking.id);
                break;
        }
    }

    private void loadChatScreen(String id) {
        // valueOf throws NumberFormatException for a non-numeric id, so no request is sent. A
        // valid id is posted in its plain integer form, so "0042" is sent as "42".
        Integer booking_id = Integer.valueOf(id);
        if (booking_id == null) return;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("booking_id", String.valueOf(booking_id));
        getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.initiateChat)
                .observe(ScoreFragment.this, resource -> {
                    // The loader appears only while loading. Every other status hides it, and
                    // connection errors also show a snackbar.
                    switch (resource.status) {
                        case loading:
                            showLoader();
                            break;
                        case success: {
                            hideLoader();
                            WebResponse webResponse = resource.data;
                            // dynamicCast converts the body into a ChatInbox, which opens
                            // ChatFragment on the back stack together with the booking.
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
        return R.layout.score_fragment;
    }

    @Override
    public void setEvents() {

    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }
}
