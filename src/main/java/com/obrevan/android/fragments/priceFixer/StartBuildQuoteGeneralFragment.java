/*
 * Lets the user pick an installation date for the quote and then hands off to the wallet screen.
 * On init the booking's installation time, or the current time as fallback, is shown and written
 * into the shared price-fixer model in MM-dd-yyyy form. The date picker writes each new choice
 * through the same setDate path. The next button reads the date back from the model, not from this
 * fragment. It then opens NewWalletFragment with a flag telling whether the booking's technician
 * has a merchant id.
 */
package com.obrevan.android.fragments.priceFixer;

import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.fragments.wallet.NewWalletFragment;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.views.TitleBar;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StartBuildQuoteGeneralFragment extends BaseFragment {
    @BindView(R.id.main_text_quote)
    TextView mainTextQuote;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.day_tv)
    TextView dayTv;
    @BindView(R.id.select_date_btn)
    TextView selectDateBtn;
    BookingModel selectedBooking;
    PriceFixerModel priceFixerModel;
    /**
     * Supplies the picker's initial selection; set in getTheCurrentDate and updated by each
     * setDate.
     */
    Date installationDate;
    /**
     * Filled from the model only when next is pressed.
     */
    String selectedDate;

    public static StartBuildQuoteGeneralFragment getInstance(BookingModel model, PriceFixerModel priceFixerModel) {
        final StartBuildQuoteGeneralFragment fragment = new StartBuildQuoteGeneralFragment();
        fragment.selectedBooking = model;
        fragment.priceFixerModel = priceFixerModel;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_start_build_quote_general;
    }

    @Override
    protected void getTitleBar(TitleBar title) {
        title.setTitle(getString(R.string.title_buildquote_fragment)).enableBack().enableLogoutButton();
    }

    @Override
    public void setEvents() {

    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void inits() {
        getTheCurrentDate();
    }

    /**
     * installation_datetime is read as seconds since the epoch, so "1700000000" becomes
     * 1,700,000,000,000 ms. A missing booking, a null value or text that does not parse all fall
     * back to the current time, so installationDate is non-null once this returns.
     */
    private void getTheCurrentDate() {
        String installationDateTime = null;
        if (selectedBooking != null)
            installationDateTime = selectedBooking.installation_datetime;
        if (installationDateTime != null) {
            try {
                long milliseconds = Long.parseLong(installationDateTime) * 1000;
                installationDate = new Date(milliseconds);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                installationDate = new Date();
            }
        } else {
            installationDate = new Date();
        }
        setDate(installationDate);
    }


    /**
     * Shows the full month name with the two-digit day, plus the weekday name, then stores the
     * same date in the model as MM-dd-yyyy.
     */
    private void setDate(Date dateInstance) {
        String dayOfTheWeek = (String) DateFormat.format("EEEE", dateInstance); // e.g. Thursday
        String day = (String) DateFormat.format("dd", dateInstance); // e.g. 20
        String monthString = (String) DateFormat.format("MMMM", dateInstance); // e.g. June
        String monthNumber = (String) DateFormat.format("MM", dateInstance); // e.g. 06
        String year = (String) DateFormat.format("yy", dateInstance); // e.g. 13
        dateTv.setText(monthString + " " + day);
        dayTv.setText(dayOfTheWeek);
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");
            String selectedDate = formatter.format(dateInstance);
            // This model field is what the next button checks, so setDate must have stored a value
            // before next can proceed.
            priceFixerModel.installationDate = selectedDate;
            installationDate = dateInstance;
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    @OnClick({R.id.btn_back, R.id.btn_next,R.id.date_tv,R.id.day_tv, R.id.select_date_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.btn_next:
                // The model, not this fragment, holds the last chosen date; null here means
                // setDate never stored one.
                selectedDate = priceFixerModel.installationDate;
                if (selectedDate == null) {
                    makeSnackbar("Select installation date time");
                    return;
                }

                // Each link is null-checked because the booking, its technician or the merchant id
                // may be absent; only a non-empty merchant id passes true to the wallet screen.
                if(selectedBooking != null && selectedBooking.getTechnician()!=null && selectedBooking.getTechnician().merchant_id!=null && !selectedBooking.getTechnician().merchant_id.isEmpty()){
                    getFragmentActivity().replaceFragmentWithBackstack(NewWalletFragment.newInstance(true,selectedDate, selectedBooking,priceFixerModel));
                }else{
                    getFragmentActivity().replaceFragmentWithBackstack(NewWalletFragment.newInstance(false,selectedDate, selectedBooking,priceFixerModel));

                }
                break;

            case R.id.select_date_btn:
            case R.id.date_tv:
            case R.id.day_tv:
                selectInstallationDate();

        }
    }

    /**
     * Opens the picker at the current installationDate; the chosen date goes through setDate, so
     * labels and model stay in step.
     */
    private void selectInstallationDate() {

        Calendar cal = Calendar.getInstance();
        cal.setTime(installationDate);
        // Created with the present time, so set(year, month, day) keeps the current time of day;
        // monthOfYear is zero-based like Calendar.MONTH.
        final Calendar selectedCal = Calendar.getInstance();

        /**
         * Instantiate Date Picker Dialog
         */
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        selectedCal.set(year, monthOfYear, dayOfMonth);
                        setDate(selectedCal.getTime());

                    }

                },
                cal.get(Calendar.YEAR), // Inital year selection
                cal.get(Calendar.MONTH), // Inital month selection
                cal.get(Calendar.DAY_OF_MONTH) // Inital day selection
        );


        // The allowed range starts one second before now, which keeps today selectable, and ends
        // seven days later. For example, opened on day 10 of a month, days 10 through 17 can be
        // picked.
        long startDate = System.currentTimeMillis() - 1000;
        Calendar min_date_c = Calendar.getInstance();
        Calendar max_date_c = Calendar.getInstance();

        min_date_c.setTimeInMillis(startDate);
        max_date_c.setTimeInMillis(min_date_c.getTimeInMillis());
        max_date_c.add(Calendar.DAY_OF_YEAR, 7);

        datePickerDialog.setMinDate(min_date_c);
        datePickerDialog.setMaxDate(max_date_c);


        datePickerDialog.setTitle("Select Installation Date");
        datePickerDialog.setThemeDark(false);
        datePickerDialog.setAccentColor(Color.parseColor("#fc4f02"));


        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }
}
