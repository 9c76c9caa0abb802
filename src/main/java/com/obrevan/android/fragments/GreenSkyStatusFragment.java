/*
 * Displays one installment application's id and status, sets the two buttons' labels from that
 * status, and while the status is pending counts down 30 seconds on the main thread before asking
 * the server for a fresh state. inits calls setData, which styles the status and picks button
 * labels through setButtonStatusTextAndVisibility. A click reads the clicked button's label, and
 * functionAccordingToStatus maps that label to an action. greenSkyCheckState and
 * get_greensky_offer post the installment id to an endpoint chosen by currentSystem. A refreshed
 * state flows back into setData; an authorized one then fetches offers and a pending one restarts
 * the countdown, with the response, timer and system fields shared across these steps.
 */
package com.obrevan.android.fragments;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.GreenSkyResponse;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.greenSkyModels.GreenSkyOffer;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.DateTimeHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.utils.permissionutils.PermissionResult;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.TreeMap;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class GreenSkyStatusFragment extends BaseFragment {
    @BindView(R.id.timer_layout)
    FrameLayout timerLayout;
    @BindView(R.id.progress_countdown)
    MaterialProgressBar progressCountdown;
    @BindView(R.id.textView_countdown)
    TextView textViewCountdown;
    @BindView(R.id.app_id)
    TextView appId;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.register_again)
    Button registerAgain;
    @BindView(R.id.stop_requesting)
    Button stopRequesting;
    @BindView(R.id.note)
    TextView note;
    /**
     * Bound to the main looper, so each tick of runnable runs on the UI thread, where it may
     * update the countdown views.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable runnable;
    /**
     * Remaining countdown in milliseconds. It starts at 30000, drops by 1000 per tick, and is
     * reset to 30000 whenever a refreshed state is still pending.
     */
    long timer = 30 * 1000;
    /**
     * Latest application state. newInstance sets it and setData replaces it after each state
     * check; the actions read its id, url and phone.
     */
    public GreenSkyResponse greenSkyResponse = null;
    BookingModel selectedBooking;
    Order selectedOrder;

    /**
     * Selects which endpoints the state and offer requests use, and which landing screen the
     * continue-order action returns to. It defaults to the old system.
     */
    AppConstants.System currentSystem = AppConstants.System.OLD_SYSTEM;

    /**
     * Each overload stores the state and system on the new instance. The other two also keep an
     * order or a booking, and only a kept order is passed on to the offers screen.
     */
    public static GreenSkyStatusFragment newInstance(AppConstants.System currentSystem, GreenSkyResponse greenSkyResponse) {
        GreenSkyStatusFragment statusFragment = new GreenSkyStatusFragment();
        statusFragment.greenSkyResponse = greenSkyResponse;
        statusFragment.currentSystem = currentSystem;
        return statusFragment;
    }

    public static GreenSkyStatusFragment newInstance(Order selectedOrder, AppConstants.System currentSystem, GreenSkyResponse greenSkyResponse) {
        GreenSkyStatusFragment statusFragment = new GreenSkyStatusFragment();
        statusFragment.greenSkyResponse = greenSkyResponse;
        statusFragment.currentSystem = currentSystem;
        statusFragment.selectedOrder = selectedOrder;
        return statusFragment;
    }

    public static GreenSkyStatusFragment newInstance(BookingModel selectedBooking, AppConstants.System currentSystem, GreenSkyResponse greenSkyResponse) {
        GreenSkyStatusFragment statusFragment = new GreenSkyStatusFragment();
        statusFragment.greenSkyResponse = greenSkyResponse;
        statusFragment.currentSystem = currentSystem;
        statusFragment.selectedBooking = selectedBooking;
        return statusFragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.loan_status)).enableBack();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_green_sky_status;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {
    }

    @Override
    public void inits() {
        // Without a response nothing is shown or scheduled. Only a pending status starts the
        // countdown, and it is compared lowercased, so the case of the server value does not
        // matter.
        if (greenSkyResponse != null) {
            setData(greenSkyResponse);
            if (greenSkyResponse.status.toLowerCase().equals("pending")) {
                setHandler();
            }
        }
    }

    @Override
    public void setEvents() {


    }

    private void setData(GreenSkyResponse greenSkyResponse) {
        this.greenSkyResponse = greenSkyResponse;
        appId.setText(greenSkyResponse.application_id);
        // The all-caps filter shows any status text uppercased, and the bold style keeps the
        // current font family.
        txtStatus.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        txtStatus.setTypeface(txtStatus.getTypeface(), Typeface.BOLD);
        // A pending status shows a wait message and a grey, disabled refresh button. The label
        // passed on is that wait message rather than the status, and it matches its own case in
        // setButtonStatusTextAndVisibility. Any other status is shown as sent, and its lowercased
        // form chooses the buttons, e.g. "Declined" becomes "declined".
        if (greenSkyResponse.status.toLowerCase().equals("pending")) {
            txtStatus.setText("Please Wait");
            registerAgain.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.text_color_grey));
            setButtonStatusTextAndVisibility("Please Wait");
        } else {
            registerAgain.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blue));
            txtStatus.setText(greenSkyResponse.status);
            setButtonStatusTextAndVisibility(greenSkyResponse.status.toLowerCase());
        }
    }

    private void setHandler() {
        // Progress counts whole seconds, so 30000 ms gives a maximum of 30.
        progressCountdown.setMax((int) timer / 1000);
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Trace from 30000: the first run is posted with no delay and shows 29000
                    // (progress 29). Each later run comes one second after the last, so 0 is shown
                    // on the thirtieth run. The thirty-first run, about 30 seconds in, drops below
                    // zero, hides the label and checks the state instead of posting again.
                    timer = timer - 1000;
                    if (timer >= 0) {
                        textViewCountdown.setText(DateTimeHelper.getMinutesSeconds(timer));
                        progressCountdown.setProgress((int) timer / 1000);
                        handler.postDelayed(this, 1000);
                    } else {
                        textViewCountdown.setVisibility(View.GONE);
                        // Without an id there is nothing to check, and the countdown just ends.
                        if (greenSkyResponse != null && greenSkyResponse.id != null) {
                            greenSkyCheckState();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Timer", e.toString());
                }
            }
        };
        handler.post(runnable);
    }


    private void greenSkyCheckState() {
        // The installment id is the only request field; the offers request sends the same map.
        TreeMap map = new TreeMap();
        map.put("installment_id", greenSkyResponse.id);
        String url = currentSystem == AppConstants.System.NEW_SYSTEM ? WebServiceConstants.webServicesModel.ordersGreenSkyCheckState : WebServiceConstants.webServicesModel.greenSkyCheckState;

        // Each call registers a new observer tied to this fragment's lifecycle. It receives
        // loading first, then a final status.
        getActivityViewModel().post(getContext(), map, url).observe(this, webResponseResource -> {
            switch (webResponseResource.status) {
                case loading: {
                    showLoader();
                    break;
                }
                case success: {
                    hideLoader();
                    // Any server message is shown in a snackbar, whatever the body holds.
                    if (webResponseResource != null && webResponseResource.data != null && webResponseResource.data.message != null)
                        makeSnackbar(webResponseResource.data.message, 6);
                    if (webResponseResource.data.body != null) {
                        GreenSkyResponse response = StaticMethods.dynamicCast(webResponseResource.data.body, GreenSkyResponse.class);
                        setData(response);
                        // After the screen is updated, an authorized state goes straight to the
                        // offers request. A pending one resets the timer to 30 seconds, shows the
                        // countdown again and restarts the tick loop; other states just stay on
                        // screen.
                        if (response.status.toLowerCase().equals("authorized")) {
                            get_greensky_offer();
                        } else if (response.status.toLowerCase().equals("pending")) {
                            timer = 30 * 1000;
                            textViewCountdown.setVisibility(View.VISIBLE);
                            setHandler();
                        }
                    }
                    break;
                }
                case connection_error: {
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                }
                default: {
                    // Other outcomes re-enable the first button so the user can act again.
                    registerAgain.setEnabled(true);
                    hideLoader();
                    break;
                }
            }
        });
    }

    /**
     * Both buttons share this handler, and the action comes from the clicked button's current
     * label rather than its id. Labels set in setButtonStatusTextAndVisibility must therefore
     * match the cases in functionAccordingToStatus exactly.
     */
    @OnClick({R.id.register_again, R.id.stop_requesting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_again:
                functionAccordingToStatus(registerAgain.getText().toString());
                break;
            case R.id.stop_requesting:
                functionAccordingToStatus(stopRequesting.getText().toString());
                break;
        }
    }

    /**
     * Statuses with no case fall to default and leave both buttons as they were. Submitted,
     * expired, under review and cancelled pair the contact action with a refresh; approved,
     * authorized and declined show one button only. Pending and the wait message show a disabled
     * refresh.
     */
    private void setButtonStatusTextAndVisibility(String status) {
        switch (status) {
            case "submitted":
                registerAgain.setEnabled(true);
                registerAgain.setVisibility(View.VISIBLE);
                registerAgain.setText("Contact GreenSky");
                stopRequesting.setVisibility(View.VISIBLE);
                stopRequesting.setText("Refresh");
                break;
            case "pending":
                registerAgain.setEnabled(false);
                registerAgain.setVisibility(View.VISIBLE);
                stopRequesting.setVisibility(View.GONE);
                registerAgain.setText("Refresh");
                break;
            case "Please Wait":
                registerAgain.setEnabled(false);
                registerAgain.setVisibility(View.VISIBLE);
                stopRequesting.setVisibility(View.GONE);
                registerAgain.setText("Refresh");
                break;
            case "expired":
                registerAgain.setEnabled(true);
                registerAgain.setText("Contact GreenSky");
                registerAgain.setVisibility(View.VISIBLE);
                stopRequesting.setVisibility(View.VISIBLE);
                stopRequesting.setText("Refresh");
                break;
            case "under review":
                note.setText("Please contact GreenSky at 866-936-0602 to complete the application process.");
                // falls through to the same buttons as "cancelled"
            case "cancelled":
                registerAgain.setEnabled(true);
                registerAgain.setVisibility(View.VISIBLE);
                registerAgain.setText("Contact GreenSky");
                stopRequesting.setVisibility(View.VISIBLE);
                stopRequesting.setText("Refresh");
                break;
            case "approved":
                registerAgain.setEnabled(true);
                registerAgain.setVisibility(View.VISIBLE);
                stopRequesting.setVisibility(View.GONE);
                registerAgain.setText("Continue Application");
                break;
            case "authorized":
                registerAgain.setEnabled(true);
                registerAgain.setVisibility(View.VISIBLE);
                stopRequesting.setVisibility(View.GONE);
                registerAgain.setText("View Offers");
                break;
            case "declined":
                registerAgain.setEnabled(true);
                registerAgain.setVisibility(View.VISIBLE);
                stopRequesting.setVisibility(View.GONE);
                registerAgain.setText("Continue Order");
                break;
            default: {
                break;
            }
        }
    }

    /**
     * A label with no case does nothing. The url and phone actions skip quietly when their value
     * is null or empty.
     */
    private void functionAccordingToStatus(String stopRequesting) {
        switch (stopRequesting) {
            case "Continue Application": {
                if (greenSkyResponse != null && greenSkyResponse.url != null && !greenSkyResponse.url.isEmpty()) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(greenSkyResponse.url)));
                }
                break;
            }
            case "Contact GreenSky": {
                // The dial intent is built only after the call permission is granted, and every
                // refusal path shows the same snackbar.
                askCompactPermission(Manifest.permission.CALL_PHONE, new PermissionResult() {
                    @Override
                    public void permissionGranted() {
                        if (greenSkyResponse != null && greenSkyResponse.phone != null && !greenSkyResponse.phone.isEmpty()) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // The tel: scheme with the response's phone opens the dialer
                            // pre-filled; ACTION_DIAL does not place the call itself.
                            intent.setData(Uri.parse("tel:" + greenSkyResponse.phone));
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void permissionDenied() {
                        makeSnackbar("Permission Required");
                    }

                    @Override
                    public void permissionForeverDenied() {
                        makeSnackbar("Permission Required");
                    }

                    @Override
                    public void NotSelectedAnything() {
                        makeSnackbar("Permission Required");
                    }
                });
                break;
            }
            case "View Offers": {
                get_greensky_offer();
                break;
            }
            case "Refresh": {
                if (greenSkyResponse != null && greenSkyResponse.id != null) {
                    greenSkyCheckState();
                }
                break;
            }
            case "Continue Order": {
                // Returns to the system's landing screen: getIndex finds that screen's position by
                // class name, and index + 1 is passed to actionBackTill. When the screen is not
                // found (-1), the whole back stack is cleared instead.
                if (currentSystem == AppConstants.System.NEW_SYSTEM) {
                    int index = ((MainActivity) getContext()).getIndex("com.obrevan.android.fragments.orderflow.OrderLandingFragment");
                    if (index != -1)
                        ((MainActivity) getContext()).actionBackTill(index + 1);
                    else
                        getFragmentActivity().clearBackStack();

                } else {
                    int index = ((MainActivity) getContext()).getIndex("com.obrevan.android.fragments.JobLandingFragment");
                    if (index != -1)
                        ((MainActivity) getContext()).actionBackTill(index + 1);
                    else
                        getFragmentActivity().clearBackStack();
                }
                break;
            }
        }
    }

    private void get_greensky_offer() {
        TreeMap map = new TreeMap();
        map.put("installment_id", greenSkyResponse.id);
        // Offers come from the new-system endpoint only when currentSystem is NEW_SYSTEM; any
        // other value uses the old one.
        String url = currentSystem == AppConstants.System.NEW_SYSTEM ? WebServiceConstants.webServicesModel.ordersGreenSkyOffers : WebServiceConstants.webServicesModel.greenSkyOffers;
        getActivityViewModel().post(getContext(), map, url).observe(this, webResponseResource -> {
            switch (webResponseResource.status) {
                case loading: {
                    showLoader();
                    break;
                }
                case success: {
                    hideLoader();
                    // The body is converted to a list of offers, and a null result leaves the user
                    // on this screen with the loader hidden. Otherwise the offers screen is pushed
                    // on the back stack, carrying the order when this fragment was built with one.
                    ArrayList<GreenSkyOffer> offers = StaticMethods.dynamicCast(webResponseResource.data.body, ArrayList.class, GreenSkyOffer.class);
                    {
                        if (offers != null) {
                            if (selectedOrder != null) {
                                getFragmentActivity().replaceFragmentWithBackstack(OffersFragment.newInstance(currentSystem, offers, selectedOrder));
                            } else {
                                getFragmentActivity().replaceFragmentWithBackstack(OffersFragment.newInstance(currentSystem, offers));
                            }
                        }
                    }
                    break;
                }
                case connection_error: {
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                }
                default: {
                    hideLoader();
                    break;
                }
            }
        });
    }

}
