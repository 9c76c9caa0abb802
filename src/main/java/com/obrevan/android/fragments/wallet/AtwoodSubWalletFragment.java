/*
 * Runs checkout with the "atwood" payment type along one of two paths, chosen by which factory
 * built the fragment. Built from an Order, a click shows a consent popup and then a date picker
 * and a time picker. It then posts the order id with the chosen moment in seconds to the orders
 * checkout service. Built from a booking and a date string, a click asks for confirmation,
 * converts that string to seconds, and posts it with the booking id to the price fixer checkout
 * service. Both paths show a loader while the request is pending and navigate back on success.
 */
package com.obrevan.android.fragments.wallet;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.UsingConsentPopUp;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public class AtwoodSubWalletFragment extends BaseFragment {

    /**
     * Sets only selectedOrder, which makes onViewClicked take the consent and picker path.
     */
    public static AtwoodSubWalletFragment getInstance(Order selectedOrder){
        AtwoodSubWalletFragment fragment = new AtwoodSubWalletFragment();
        fragment.selectedOrder = selectedOrder;
        return fragment;
    }

    /**
     * Leaves selectedOrder null, so a click takes the confirmation path. dateTime must be in
     * MM-dd-yyyy form for pfCheckout to parse it.
     */
    public static AtwoodSubWalletFragment getInstance(String dateTime, BookingModel selectedBooking, PriceFixerModel priceFixerModel){
       AtwoodSubWalletFragment fragment = new AtwoodSubWalletFragment();
       fragment.installationDate = dateTime;
       fragment.selectedBooking = selectedBooking;
       fragment.priceFixerModel = priceFixerModel;
       return fragment;
    }


    String installationDate;
    Order selectedOrder;
    BookingModel selectedBooking;
    PriceFixerModel priceFixerModel;

    @Override
    public void inits() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_atwood_sub_wallet;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("Payment Method").enableBack();
    }

    @Override
    public void setEvents() {

    }
    @OnClick(R.id.atwood)
    public void onViewClicked() {
        // A non-null order wins. Otherwise the booking fields are used, and confirming does
        // nothing when no installation date was supplied.
        if(selectedOrder != null){
            // The date and time pickers open only after the user completes the consent popup.
            UsingConsentPopUp usingConsentPopUp = new UsingConsentPopUp(getActivity(), new WorkCompletedInterface() {
                @Override
                public void onCompleted() {
                    selectInstallationDate();
                }
            });
            usingConsentPopUp.show();

        }
        else {
            DialogHelper.ShowSweetAlertDialogue(getContext(), "Alert", "Are you sure you want to checkout with Atwood?", "Yes", "No", new WorkCompletedInterface() {
                @Override
                public void onCompleted() {
                    if (installationDate != null) {
                        pfCheckout();
                    }
                }
            });
        }
    }

    private  void selectInstallationDate(){
        // currentDate seeds both pickers' initial values. date collects the picked day and then
        // the picked hour and minute; its seconds and milliseconds stay those of the moment this
        // method ran.
        final Calendar currentDate = Calendar.getInstance();
        final Calendar date = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, final int year, final int monthOfYear, final int dayOfMonth) {
                date.set(year, monthOfYear, dayOfMonth);
                final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                        date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        date.set(Calendar.MINUTE, minute);
                        // Only a moment strictly after now is sent. For example, picking today at
                        // 09:00 after 09:00 has passed shows the snackbar instead.
                        if(System.currentTimeMillis() < date.getTime().getTime()){
                            orderCheckOutNew(date.getTime());
                        }else{
                            makeSnackbar("You cannot select previous date or time");
                        }
                    }
                }, currentDate.get(Calendar.HOUR_OF_DAY), currentDate.get(Calendar.MINUTE), false);
                timePickerDialog.setThemeDark(false);
                timePickerDialog.setTitle("Select Installation Time");
                // Offers steps of one hour, fifteen minutes and thirty seconds, between 09:00 and
                // 17:00. The earlier false argument shows the picker in 12-hour mode.
                timePickerDialog.setTimeInterval(1, 15, 30);
                timePickerDialog.setMinTime(9, 0, 0);
                timePickerDialog.setMaxTime(17, 0, 0);
                timePickerDialog.setAccentColor(Color.parseColor("#fc4f02"));
                timePickerDialog.show(getActivity().getFragmentManager(), "Timepickerdialog");
            }
        }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));
        // The selectable range runs from one second before now to 30 days after that instant, so
        // today is the first day offered.
        long startTime = System.currentTimeMillis() - 1000;
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        startCal.setTimeInMillis(startTime);
        endCal.setTimeInMillis(startCal.getTimeInMillis());
        endCal.add(Calendar.DAY_OF_YEAR, 30);

        datePickerDialog.setMinDate(startCal);
        datePickerDialog.setMaxDate(endCal);
        datePickerDialog.setTitle("Select Installation Date");
        datePickerDialog.setThemeDark(false);
        datePickerDialog.setAccentColor(Color.parseColor("#fc4f02"));
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    private void orderCheckOutNew(Date date){
        // The first ten digits of the millisecond value are sent as seconds. For example,
        // 1234567890123 becomes "1234567890", which equals whole seconds for any 13-digit
        // millisecond value.
        String dateTimeInMilisecond = String.valueOf(date.getTime()).substring(0, 10);
        TreeMap<String, String> mapPayload = new TreeMap<>();
        mapPayload.put("order_id", selectedOrder.id);
        mapPayload.put("payment_type", "atwood");
        mapPayload.put("datetime", dateTimeInMilisecond);

        getActivityViewModel().post(getContext(), mapPayload, WebServiceConstants.webServicesModel.ordersCheckout)
                .observe(this, result -> {
                    switch (result.status) {
                        case loading:
                            showLoader();
                            break;
                        case success:
                            hideLoader();
                            // A success reply with no body leaves the screen as it is, apart from
                            // hiding the loader.
                            if(result.data.body != null){
                                getFragmentActivity().backTillOrderLanding();
                                makeSnackbar("Your new system installation payment has been successful");
                            }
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


    private void pfCheckout(){
        String bookingId = selectedBooking.id;
        // The date string is parsed as midnight UTC of that day, so the seconds value does not
        // depend on the device's time zone.
        DateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
        String dateTimeInMilisecond = "";
        try {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = simpleDateFormat.parse(installationDate);
            dateTimeInMilisecond = String.valueOf(date.getTime()).substring(0, 10);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        TreeMap<String, String> mapPayload = new TreeMap<>();
        mapPayload.put("booking_id", bookingId);
        mapPayload.put("installation_datetime", dateTimeInMilisecond);
        mapPayload.put("payment_type", "atwood");
        getActivityViewModel().post(getContext(), mapPayload, WebServiceConstants.webServicesModel.priceFixerCheckoutNew)
                .observe(this, result -> {
                    switch (result.status) {
                        case loading:
                            showLoader();
                            break;
                        case success:
                            hideLoader();
                            // When the body casts to a booking, that booking's id is removed from
                            // the stored diagnostic list before returning to the job landing
                            // screen. The server's message, if any, is then shown.
                            BookingModel bookingModel = StaticMethods.dynamicCast(result.data.body, BookingModel.class);
                            if (bookingModel != null)
                                AppStore.getInstance().removeAndUpdateDiagnosticList(bookingModel.id);
                            getFragmentActivity().backTillJobLanding();
                            if(result != null && result.data != null && result.data.message != null)
                                makeSnackbar(result.data.message);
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
