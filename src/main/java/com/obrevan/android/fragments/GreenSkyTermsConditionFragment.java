/*
 * Shows the loan terms screen, with three checkboxes and their label texts, a disclosure link and
 * a next button, and submits the stored loan request once the two required boxes are ticked. One
 * of three factories sets the request, the init data, the system mode and, optionally, an order or
 * a booking. onViewClicked routes taps, and the next button hands the request to the private
 * submit method. That method builds form params, posts them to the endpoint chosen by
 * currentSystem and, on success, rebuilds the back stack and opens the status screen with the
 * server response. selectedOrder and currentSystem together decide which params are sent and which
 * navigation path runs.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.GreenSkyResponse;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.greenSkyModels.GeenSkyInit;
import com.obrevan.android.models.greenSkyModels.GreenSkyRequest;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.TextViewLinkHandler;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.viewmodels.Resource;
import com.obrevan.android.views.TitleBar;

import java.util.TreeMap;

public class GreenSkyTermsConditionFragment extends BaseFragment {

    /**
     * Set only by the order factory; when non-null it adds address_id to the submitted params and
     * sends success navigation back to the order landing screen instead of the job landing screen.
     */
    Order  selectedOrder;
    public GreenSkyRequest greenSkyRequest;
    /**
     * May be null: inits and the disclosure tap both check it before reading its agreements or
     * disclosures.
     */
    public GeenSkyInit geenSkyInit = null;
    BookingModel selectedBooking;
    /**
     * Defaults to OLD_SYSTEM and is overwritten by every factory; NEW_SYSTEM selects order_id with
     * the orders endpoint, and any other value selects booking_id with the older endpoint.
     */
    AppConstants.System currentSystem = AppConstants.System.OLD_SYSTEM;
    /**
     * Factory without order or booking: selectedOrder stays null, so a successful submission takes
     * the job-landing path using the request's booking_id.
     */
    public static GreenSkyTermsConditionFragment newInstance(AppConstants.System system, GreenSkyRequest greenSkyRequest,
                                                             GeenSkyInit geenSkyInit) {
        GreenSkyTermsConditionFragment fragment = new GreenSkyTermsConditionFragment();
        fragment.greenSkyRequest = greenSkyRequest;
        fragment.geenSkyInit = geenSkyInit;
        fragment.currentSystem = system;
        return fragment;
    }
    /**
     * Factory for order flows: the non-null order adds address_id to the params and makes success
     * return to the order landing screen.
     */
    public static GreenSkyTermsConditionFragment newInstance(Order selectedOrder, AppConstants.System system,
                                                             GreenSkyRequest greenSkyRequest,
                                                             GeenSkyInit geenSkyInit) {
        GreenSkyTermsConditionFragment fragment = new GreenSkyTermsConditionFragment();
        fragment.greenSkyRequest = greenSkyRequest;
        fragment.geenSkyInit = geenSkyInit;
        fragment.currentSystem = system;
        fragment.selectedOrder = selectedOrder;
        return fragment;
    }
    /**
     * Factory for booking flows: the booking is kept in selectedBooking, but selectedOrder stays
     * null, so success navigation matches the first factory.
     */
    public static GreenSkyTermsConditionFragment newInstance(BookingModel selectedBooking,
                                                             AppConstants.System currentSystem,
                                               GreenSkyRequest greenSkyRequest,
                                               GeenSkyInit geenSkyInit) {
        GreenSkyTermsConditionFragment fragment = new GreenSkyTermsConditionFragment();
        fragment.greenSkyRequest = greenSkyRequest;
        fragment.geenSkyInit = geenSkyInit;
        fragment.currentSystem = currentSystem;
        fragment.selectedBooking = selectedBooking;
        return fragment;
    }

    /**
     * phoneTerm can be toggled through its label, but submission only requires accountOpeninig and
     * loanSubmit to be checked.
     */
    @BindView(R.id.phone_term)
    CheckBox phoneTerm;
    @BindView(R.id.txt_parent)
    TextView txtParent;
    @BindView(R.id.account_openinig)
    CheckBox accountOpeninig;
    @BindView(R.id.txt_account_openinig)
    TextView txtAccountOpeninig;
    @BindView(R.id.loan_submit)
    CheckBox loanSubmit;
    @BindView(R.id.txt_loan_submit)
    TextView txtLoanSubmit;
    @BindView(R.id.view_disclosure)
    TextView viewDisclosure;
    @BindView(R.id.next_btn)
    Button nextBtn;

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.green_sky_termscondition_fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.terms_condd)).enableBack();
    }

    /**
     * Sets up link handling in the account-opening text: a link equal to the configured pages URL
     * plus "privacy-policy" opens the privacy page, and any other link opens the
     * electronic-records page.
     */
    @Override
    public void inits() {
        txtAccountOpeninig.setMovementMethod(new TextViewLinkHandler() {
            @Override
            public void onLinkClick(final String url) {
                if (url.equals(getString(R.string.greensky_pages_url) + "privacy-policy")){
                    getFragmentActivity().replaceFragmentWithBackstack(WebViewFragment.
                            newInstance(AppFlowConstants.GREEN_SKY_PRIVACY_POLICY), 200);
                }else{
                    getFragmentActivity().replaceFragmentWithBackstack(WebViewFragment.
                            newInstance(AppFlowConstants.ELECTRONIC_RECORDS), 200);
                }
            }
        });

        // Without init data the loan-submission label keeps whatever text the layout gives it.
        if(geenSkyInit != null){
            txtLoanSubmit.setText(geenSkyInit.agreements.loan_submit);
        }

        txtAccountOpeninig.setLinkTextColor(getContext().getResources().getColor(R.color.primaryBlue));
    }

    @Override
    public void setEvents() {

    }


    @OnClick({R.id.txt_parent, R.id.txt_account_openinig, R.id.txt_loan_submit, R.id.view_disclosure, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the label flips the phone checkbox, so the label acts like the box itself.
            case R.id.txt_parent:
                if (phoneTerm.isChecked()) {
                    phoneTerm.setChecked(false);
                } else {
                    phoneTerm.setChecked(true);
                }
                break;

            case R.id.view_disclosure:
                // The disclosure page opens only when both the init data and its disclosures are
                // present; otherwise the tap does nothing.
                if(geenSkyInit != null && geenSkyInit.disclosures != null){
                    getFragmentActivity().replaceFragmentWithBackstack(
                            WebViewFragment.newInstance(geenSkyInit.disclosures, true),
                            200);
                }
                break;

            case R.id.next_btn:
                // Both the account-opening and the loan-submission boxes must be checked, and the
                // phone box is optional. With a null request the tap does nothing and shows no
                // message.
                if (accountOpeninig.isChecked() && loanSubmit.isChecked()) {
                    if(greenSkyRequest != null){
                        greenSkyRequest(selectedOrder, greenSkyRequest);
                    }
                } else {
                    makeSnackbar("You must agree all the terms and conditions.");
                }
                break;
        }
    }

    /**
     * Copies the request fields into a key-sorted TreeMap, adds address_id for an order and one id
     * chosen by mode, then posts the map. The returned LiveData is observed with this fragment as
     * its lifecycle owner.
     */
    private void greenSkyRequest(Order selectedOrder, GreenSkyRequest greenSkyRequest) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("first_name", greenSkyRequest.first_name);
        params.put("last_name", greenSkyRequest.last_name);
        params.put("phone", greenSkyRequest.phone);
        params.put("email", greenSkyRequest.email);
        params.put("loan_amount", greenSkyRequest.loan_amount);
        params.put("address", greenSkyRequest.address);
        params.put("other_address", greenSkyRequest.other_address);
        params.put("city", greenSkyRequest.city);
        params.put("state", greenSkyRequest.state);
        params.put("zip_code", greenSkyRequest.zip_code);
        params.put("dob", greenSkyRequest.dob);
        params.put("gross_income", greenSkyRequest.gross_income);
        params.put("plan", greenSkyRequest.plan);
        params.put("ssn", greenSkyRequest.ssn);

        if(selectedOrder != null){
            // Concatenating with "" turns the id into text, for example 42 becomes "42".
            params.put("address_id", selectedOrder.address_id + "");
        }

        if(currentSystem == AppConstants.System.NEW_SYSTEM){
            params.put("order_id", greenSkyRequest.order_id);
        }else{
            params.put("booking_id", greenSkyRequest.booking_id);
        }

        // Uses the same mode test as the id param, so order_id always goes to the orders endpoint
        // and booking_id to the other one.
        String URI = (currentSystem == AppConstants.System.NEW_SYSTEM)?
                WebServiceConstants.webServicesModel.ordersGreenSkyRequest :
                WebServiceConstants.webServicesModel.greenSkyRequest;
        getActivityViewModel().post(getContext(), params,
                URI)
                .observe(this, new Observer<Resource<WebResponse>>() {
                    @Override
                    public void onChanged(@Nullable Resource<WebResponse> resource) {
                        // The loader is shown while loading and hidden for every other status.
                        switch (resource.status) {
                            case loading:
                                showLoader();
                                break;

                            case success:
                                hideLoader();

                                // With no order, the back stack is cleared and the job landing
                                // screen for the request's booking_id is put in place. After
                                // resetDelay, the status screen built from the response body is
                                // pushed on top.
                                if(selectedOrder == null){
                                    getFragmentActivity().clearBackStack();
                                    getFragmentActivity().replaceFragmentWithBackstack(JobLandingFragment.newInstance(greenSkyRequest.booking_id),
                                            null, false);
                                    getFragmentActivity().resetDelay();
                                    getFragmentActivity().replaceFragmentWithBackstack(
                                            GreenSkyStatusFragment.newInstance(currentSystem,
                                                    StaticMethods.dynamicCast(resource.data.body, GreenSkyResponse.class)));
                                }else{
                                    // With an order, the stack is unwound to the order landing
                                    // screen before the status screen is pushed.
                                    getFragmentActivity().backTillOrderLanding();
                                    getFragmentActivity().resetDelay();
                                    getFragmentActivity().replaceFragmentWithBackstack(
                                            GreenSkyStatusFragment.newInstance(selectedOrder, currentSystem,
                                                    StaticMethods.dynamicCast(resource.data.body, GreenSkyResponse.class)));
                                }

                                // Any server message is shown after navigation has already
                                // started.
                                if (!(resource == null || resource.data == null || resource.data.message == null)) {
                                    makeSnackbar(resource.data.message);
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
                    }
                });
    }
}
