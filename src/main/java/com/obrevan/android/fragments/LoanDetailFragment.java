/*
 * Shows one order's GreenSky loan application. newInstance stores the system and the order on the
 * instance. inits requests the application by order id. On success it casts the body to
 * GreenSkyResponse, keeps it and fills the eight text views through setData. The status button
 * does anything only after that response has arrived, because it passes the kept response to the
 * next screen.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.GreenSkyResponse;
import com.obrevan.android.models.Order;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.TreeMap;

/**
 * The GreenSky loan application of an order: fetched from orders_green_sky_get and shown field by
 * field; the status button opens GreenSkyStatusFragment for it.
 */
public class LoanDetailFragment extends BaseFragment {

    @BindView(R.id.text_application_id)
    TextView textApplicationId;
    @BindView(R.id.text_booking_id)
    TextView textBookingId;
    @BindView(R.id.text_status)
    TextView textStatus;
    @BindView(R.id.text_plan_name)
    TextView textPlanName;
    @BindView(R.id.loan_amount)
    TextView loanAmount;
    @BindView(R.id.applicant_name)
    TextView applicantName;
    @BindView(R.id.text_email)
    TextView textEmail;
    @BindView(R.id.text_address)
    TextView textAddress;

    /**
     * Passed on unchanged to GreenSkyStatusFragment.
     */
    AppConstants.System currentSystem;
    Order selectedOrder;
    /**
     * Null until the fetch succeeds; onViewClicked checks it.
     */
    GreenSkyResponse greenSkyResponse;

    /**
     * Arguments are held in fields, not in a Bundle.
     */
    public static LoanDetailFragment newInstance(AppConstants.System currentSystem, Order selectedOrder) {
        LoanDetailFragment fragment = new LoanDetailFragment();
        fragment.currentSystem = currentSystem;
        fragment.selectedOrder = selectedOrder;
        return fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("GreenSky\u00ae Loan").enableBack();
    }

    @Override
    protected int getLayout() {
        return R.layout.loan_detail_fragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void inits() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("order_id", selectedOrder.id);
        getActivityViewModel().get(getContext(), map, WebServiceConstants.webServicesModel.ordersGreenSkyGet).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    // dynamicCast turns the generic body into GreenSkyResponse. The field is set
                    // before setData runs, so the status button can use it from then on.
                    greenSkyResponse = StaticMethods.dynamicCast(resource.data.body, GreenSkyResponse.class);
                    setData(greenSkyResponse);
                    break;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                default:
                    hideLoader();
                    if (resource.data != null && resource.data.message != null)
                        makeSnackbar(resource.data.message);
                    break;
            }
        });
    }

    private void setData(GreenSkyResponse response) {
        textApplicationId.setText(response.application_id);
        // The booking id comes from the order, not from the response.
        textBookingId.setText(selectedOrder.id);
        textStatus.setText(response.status);
        textPlanName.setText(response.plan_name);
        // loan_amount is shown as received, with a dollar sign in front: 2500 becomes "$2500". No
        // currency formatting is applied.
        loanAmount.setText("$" + response.loan_amount);
        applicantName.setText(response.first_name + " " + response.last_name);
        textEmail.setText(response.email);
        // Joins address, city, state and zip, for example "12 Oak St, Springfield, IL 62701".
        textAddress.setText(response.address + ", " + response.city + ", " + response.state + " " + response.zip_code);
    }

    @Override
    public void setEvents() {

    }

    @OnClick(R.id.btn_loan_status)
    public void onViewClicked() {
        // Taps before the fetch has succeeded are ignored.
        if (greenSkyResponse != null)
            getFragmentActivity().replaceFragmentWithBackstack(GreenSkyStatusFragment.newInstance(selectedOrder, currentSystem, greenSkyResponse), 200);
    }
}
