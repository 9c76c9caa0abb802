/*
 * Runs the payment checkout screen: the user enters a card in the Stripe widget, and the checkout
 * button starts one of two requests. With an order set, the user gives consent, then picks an
 * installation date and time, and the order checkout request is posted. Without an order, the user
 * confirms and the booking checkout request is posted. Both requests are posted through the
 * activity view model and observed. Loading shows a loader, success navigates back, and a
 * connection error shows a snackbar. The `date` field is shared between the date and time picker
 * callbacks and holds the chosen moment until it is sent.
 */
package com.obrevan.android.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.UsingConsentPopUp;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.GreenSkyResponse;
import com.obrevan.android.models.Order;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.viewmodels.Resource;
import com.obrevan.android.views.TitleBar;
import com.stripe.android.view.CardInputListener;
import com.stripe.android.view.CardInputWidget;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TreeMap;

public class CheckoutFragment extends BaseFragment {

    /**
     * Set only by `newInstance`. Its `loan_amount` and `booking_id` become the `total` and
     * `booking_id` of the booking checkout request.
     */
    GreenSkyResponse greenSkyResponse;
    @BindView(R.id.card_input_widget)
    CardInputWidget cardInputWidget;
    @BindView(R.id.checkout_btn)
    Button checkoutBtn;

    /**
     * Created fresh by `selectInstallationDate`, then filled in two steps: the day in `onDateSet`,
     * then the hour and minute in `onTimeSet`.
     */
    Calendar date;
    /**
     * When non-null, the checkout button takes the order path (consent, date picker, order
     * checkout) instead of the booking confirmation path.
     */
    Order selectedOrder;


    /**
     * Defaults to `OLD_SYSTEM`. In that mode the order path stops after the consent popup.
     */
    AppConstants.System currentSystem = AppConstants.System.OLD_SYSTEM;
    /**
     * Its `installation_datetime` is sent by `greenSkyCheckOut`.
     */
    BookingModel selectedBooking;

    public CheckoutFragment() {
    }

    /**
     * Assigns fields directly and leaves `selectedOrder` null, so a button press here always takes
     * the booking checkout path.
     */
    public static CheckoutFragment newInstance(AppConstants.System currentSystem, GreenSkyResponse greenSkyResponse) {
        CheckoutFragment fragment = new CheckoutFragment();
        fragment.greenSkyResponse = greenSkyResponse;
        fragment.currentSystem = currentSystem;
        return fragment;


    }


    /**
     * Also sets `selectedOrder`, which routes a button press to the order path.
     */
    public static Fragment newInstance(AppConstants.System currentSystem, GreenSkyResponse greenSkyResponse, Order selectedOrder) {
        CheckoutFragment fragment = new CheckoutFragment();
        fragment.greenSkyResponse = greenSkyResponse;
        fragment.currentSystem = currentSystem;
        fragment.selectedOrder = selectedOrder;
        return fragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_checkout;
    }

    @Override
    protected void getTitleBar(TitleBar title) {
        title.setTitle("Checkout").enableBack();
    }

    @Override
    public void inits() {

        // Shown each time `inits` runs, before the card listener is attached.
        DialogHelper.ShowSweetAlertDialogue(getActivity(), "Message", "The GreenSky shopping pass requires Transaction Authorization from the Merchant. Please speak with the fyxify PRO and get the Transaction Authorization completed before processing payment with GreenSky Shopping pass", "OK");

        // These callbacks only log. Card validity is checked later in `onViewClicked` through
        // `getCard`.
        cardInputWidget.setCardInputListener(new CardInputListener() {
            @Override
            public void onFocusChange(String focusField) {
                Log.e("onFocusChange", "onFocusChange");
            }

            @Override
            public void onCardComplete() {
                Log.e("onCardComplete", "onCardComplete");
            }

            @Override
            public void onExpirationComplete() {
                Log.e("onExpirationComplete", "onExpirationComplete");
            }

            @Override
            public void onCvcComplete() {
                Log.e("onCvcComplete", "onCvcComplete");
            }

            @Override
            public void onPostalCodeComplete() {
                Log.e("onPostalCodeComplete", "onPostalCodeComplete");
            }
        });
    }

    @Override
    public void setEvents() {

    }


    /**
     * Posts the booking checkout and, on success, returns to the previous screen. It needs a card
     * in the widget, which `onViewClicked` ensures, plus both the response and the booking object.
     */
    private void greenSkyCheckOut() {
        // A `TreeMap` keeps the request parameters ordered by key.
        TreeMap params = new TreeMap<>();
        params.put("card_token", cardInputWidget.getCard().getLast4());
        params.put("total", greenSkyResponse.loan_amount);
        params.put("installation_datetime", selectedBooking.installation_datetime);
        params.put("booking_id", String.valueOf(greenSkyResponse.booking_id));

        // The observer is tied to this fragment's lifecycle, so status updates stop once the
        // fragment is destroyed.
        getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.greenSkyCheckout).observe(this, o -> {
            Resource resource = (Resource) o;
            switch (resource.status) {
                case loading:
                    showLoader();
                    return;
                case success:
                    hideLoader();

                    getFragmentActivity().actionBack();
                    return;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    return;
                // Any other status only hides the loader and shows no message to the user.
                default:
                    hideLoader();
            }
        });
    }

    /**
     * Posts the order checkout with the chosen installation moment, sent as a Unix timestamp in
     * seconds.
     */
    private void orderCheckOutNew(Date selectedDATE) {
        // Cutting the millisecond string to 10 characters drops the last three digits. For
        // example, 1700000000123 becomes "1700000000". This relies on the millisecond value having
        // 13 digits.
        String timeStampInSeconds = String.valueOf(selectedDATE.getTime()).substring(0, 10);

        TreeMap params = new TreeMap<>();
        params.put("card_token", cardInputWidget.getCard().getLast4());
        params.put("order_id", selectedOrder.id);
        params.put("card_id", String.valueOf(cardInputWidget.getCard().getId()));
        params.put("payment_type", "gs");
        params.put("datetime", timeStampInSeconds);
        // The payment type `gs` and the flag `1` mark this as the financing payment rather than a
        // plain card charge.
        params.put("is_greensky", 1);
        getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.ordersCheckout).observe(this, o -> {
            Resource resource = (Resource) o;
            switch (resource.status) {
                case loading:
                    showLoader();
                    return;
                case success:
                    hideLoader();
                    WebResponse webResponse = (WebResponse) resource.data;
                    // A success with a null body hides the loader but leaves the user on this
                    // screen.
                    if (webResponse.body != null) {
                        // Navigation back to the order landing happens first, and the success
                        // dialog is shown on top of it.
                        getFragmentActivity().backTillOrderLanding();
                        openDialogGreenSky();
                    }
                    return;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    return;
                default:
                    hideLoader();
            }
        });


    }

    /**
     * Chains two dialogs: a date picker, and then a time picker opened from its callback. Only
     * after both have a value that lies in the future does it call `orderCheckOutNew`.
     */
    private void selectInstallationDate() {


        Calendar calendar = Calendar.getInstance();
        // A new instance on every call keeps an earlier pick from leaking in. Seconds and
        // milliseconds stay at the current time's values because only the day, hour and minute are
        // set.
        date = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear,
                                          int dayOfMonth) {

                        // Only the day is set here. `monthOfYear` is zero-based, as `Calendar.set`
                        // expects.
                        date.set(year, monthOfYear, dayOfMonth);

                        TimePickerDialog tpd = TimePickerDialog.newInstance(
                                new TimePickerDialog.OnTimeSetListener() {
                                    @Override
                                    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

                                        date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                        date.set(Calendar.MINUTE, minute);
                                        // Rejects moments that are not strictly after now. This
                                        // can happen when today is picked with a time that has
                                        // already passed.
                                        if (System.currentTimeMillis() < date.getTime().getTime()) {


                                            // Installations more than four days ahead need confirmation

                                            Calendar c = Calendar.getInstance();
                                            c.setTime(c.getTime());
                                            // The threshold is now plus four days. For example, if
                                            // it is 10:00 now, a pick four days ahead at 11:00 is
                                            // past the threshold and needs confirmation, while
                                            // 10:00 that day does not.
                                            c.add(Calendar.DATE, 4);  // number of days to add

                                            if (c.getTime().compareTo(date.getTime()) < 0) {
                                                String format = "MM/dd/yyyy";
                                                SimpleDateFormat dateFormat = new SimpleDateFormat(format);

                                                String alertMessage = "The installation date selected is " + dateFormat.format(date.getTime()) + ". This selection will expire the credit card capture that is valid for 6 days from the date of transaction. Payment for this order must be settled separately. Do you want to continue?";
                                                DialogHelper.ShowSweetAlertDialogue(getActivity(), "Alert", alertMessage, "Yes", "No", new WorkCompletedInterface() {
                                                    @Override
                                                    public void onCompleted() {
                                                        // Only the positive button continues. Declining
                                                        // posts nothing and leaves the user on the checkout
                                                        // screen.
                                                        orderCheckOutNew(date.getTime());
                                                    }
                                                });

                                            } else {

                                                orderCheckOutNew(date.getTime());
                                            }


                                        } else {
                                            makeSnackbar("You cannot select previous date or time");

                                        }

                                    }
                                },
                                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                                false
                        );
                        tpd.setThemeDark(false);
                        tpd.setTitle("Select Installation Time");
                        // Times step by one hour, 15 minutes and 30 seconds.
                        tpd.setTimeInterval(1, 15, 30);
                        // Selectable times are limited to 9:00 through 17:00.
                        tpd.setMinTime(9, 0, 0);
                        tpd.setMaxTime(17, 0, 0);
                        tpd.setAccentColor(Color.parseColor("#fc4f02"));
                        // The picker cannot be dismissed by back press or an outside tap.
                        tpd.setCancelable(false);

                        tpd.show(getActivity().getFragmentManager(), "Timepickerdialog");

                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        // The selectable range starts one second before the current time and ends 30 days later.
        long now = System.currentTimeMillis() - 1000;
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        minDate.setTimeInMillis(now);

        maxDate.setTimeInMillis(minDate.getTimeInMillis());
        maxDate.add(Calendar.DAY_OF_YEAR, 30);
        dpd.setMinDate(minDate);
        dpd.setMaxDate(maxDate);
        dpd.setTitle("Select Installation Date");
        dpd.setThemeDark(false);
        dpd.setAccentColor(Color.parseColor("#fc4f02"));
        dpd.setCancelable(false);

        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");


    }

    @OnClick(R.id.checkout_btn)
    public void onViewClicked() {

        // `getCard` returns null while the widget does not hold a complete, valid card.
        if (cardInputWidget.getCard() != null) {

            // Having an order decides the path: consent popup and date selection, or a yes/no
            // confirmation followed by the booking checkout.
            if (selectedOrder != null)
                new UsingConsentPopUp(getActivity(), new WorkCompletedInterface() {
                    @Override
                    public void onCompleted() {
                        // Under `OLD_SYSTEM`, accepting consent does nothing further.
                        if (currentSystem == AppConstants.System.NEW_SYSTEM)
                            selectInstallationDate();

                    }
                }).show();
            else
                DialogHelper.ShowSweetAlertDialogue(getContext(), "Alert", "Are you sure you want to checkout?", "Yes", "No", new WorkCompletedInterface() {
                    @Override
                    public void onCompleted() {
                        greenSkyCheckOut();
                    }
                });


        } else {
            makeSnackbar("Enter Card First");

        }

    }

    /**
     * Called only after a successful order checkout whose response body is non-null.
     */
    private void openDialogGreenSky() {
        String messageString = "Congratulations! Your GreenSky shopping pass information has been verified. fyxify Pro will soon be there to carry out the installation.";

        DialogHelper.ShowSweetAlertDialogue(getActivity(), "Success", messageString, "Ok");
    }
}
