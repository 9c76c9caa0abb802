/*
 * Shows a screen of more options for either a service order or a booking: it enables or dims the
 * cancel and technician-profile buttons from the model's status, then routes each button click.
 * Each factory method stores one model in a field, and inits reads whichever is set, checking the
 * booking first. Clicks arrive through onViewClicked, which opens a web-view page, loads the
 * technician's profile, or asks for confirmation before posting a cancellation. Each network call
 * is observed against this fragment: the loading state shows the loader and the other states hide
 * it.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.User;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.MultipleClicksHandling;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.viewmodels.Resource;
import com.obrevan.android.views.TitleBar;

import java.util.TreeMap;

public class MoreFragment extends BaseFragment {

    @BindView(R.id.cancel_services_btn)
    Button cancelServicesBtn;
    @BindView(R.id.profile_btn)
    Button profile_btn;
    /**
     * Set only by newInstance(BookingModel); when non-null it decides the cancel button state and
     * which cancel call is made.
     */
    BookingModel bookingModel;
    /**
     * Set only by newInstance(Order); read when bookingModel is null, and its id is what
     * cancelRequest sends.
     */
    Order selectedOrder;

    /**
     * Leaves bookingModel null, so inits takes the order branch and relabels the cancel button.
     */
    public static MoreFragment newInstance(Order order) {
        MoreFragment fragment = new MoreFragment();
        fragment.selectedOrder = order;
        return fragment;
    }

    public static MoreFragment newInstance(BookingModel bookingModel) {
        MoreFragment fragment = new MoreFragment();
        fragment.bookingModel = bookingModel;
        return fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("More Options").enableBack();
    }

    @Override
    protected void activityCreated(Bundle savedInstance) {
    }

    @Override
    protected int getLayout() {
        return R.layout.more_options_fragment;
    }

    @Override
    public void setEvents() {

    }

    @Override
    public void inits() {
        // The booking branch can only disable the cancel button; it never touches the profile
        // button or the button text, so those stay as the layout defines them.
        if (bookingModel != null) {
            disableCancelJob_Btn(bookingModel);
        } else if (selectedOrder != null) {
            cancelServicesBtn.setText("Cancel Request");
            setCancelRequestButton();
            setTechnicianButton();
        }
    }

    /**
     * The profile button is usable only when the order has a technician with a full_name;
     * otherwise it is disabled and drawn at half opacity.
     */
    private void setTechnicianButton() {
        if (selectedOrder.getTechnician() != null && selectedOrder.getTechnician().full_name != null) {
            profile_btn.setEnabled(true);
            profile_btn.setAlpha(1.0f);
        } else {
            profile_btn.setEnabled(false);
            profile_btn.setAlpha(0.5f);
        }

    }

    /**
     * Enables cancelling in two cases: status 0 with a technician that has a full_name, or status
     * 1 whatever the technician. For example, status 0 with no technician, or any status 2, ends
     * in the disabled, half-opacity branch.
     */
    private void setCancelRequestButton() {
        if (selectedOrder.status == 0 && selectedOrder.getTechnician() != null && selectedOrder.getTechnician().full_name != null) {
            cancelServicesBtn.setEnabled(true);
            cancelServicesBtn.setAlpha(1.0f);
        } else {
            if (selectedOrder.status == 1) {
                cancelServicesBtn.setEnabled(true);
                cancelServicesBtn.setAlpha(1.0f);
            } else {
                cancelServicesBtn.setEnabled(false);
                cancelServicesBtn.setAlpha(0.5f);
            }
        }
    }

    /**
     * status is a string and must hold a decimal integer, or Integer.parseInt throws
     * NumberFormatException. Values up to 2 change nothing; above 2 the button is disabled and its
     * background drawable's alpha becomes 100 of 255, about 39% opaque, instead of fading the
     * whole view as setAlpha does elsewhere.
     */
    private void disableCancelJob_Btn(BookingModel bookingModel) {
        if (Integer.parseInt(bookingModel.status) > 2) {
            cancelServicesBtn.setEnabled(false);
            cancelServicesBtn.getBackground().setAlpha(100);
        }
    }

    /**
     * Takes the technician's user_id from the order first and falls back to the booking, then
     * requests that user's profile by appending the id to the userProfile path, with no body
     * parameters.
     */
    private void getUserProfile() {
        String user_id = "";
        // A missing technician on the chosen model leaves user_id empty.
        if (selectedOrder != null && selectedOrder.getTechnician() != null && selectedOrder.getTechnician().user_id != null) {
            user_id = selectedOrder.getTechnician().user_id;
        } else if (bookingModel != null && bookingModel.getTechnician() != null && bookingModel.getTechnician().user_id != null) {
            user_id = bookingModel.getTechnician().user_id;
        }
        if (user_id != null) {
            getActivityViewModel().post(getContext(), null, WebServiceConstants.webServicesModel.userProfile + "/" + user_id).observe(this, resource -> {
                switch (resource.status) {
                    case success:
                        hideLoader();
                        WebResponse response = resource.data;
                        // The response body is converted to a User and handed to
                        // TechnicianProfile, which is pushed onto the back stack.
                        getFragmentActivity().replaceFragmentWithBackstack(TechnicianProfile.getInstance(StaticMethods.dynamicCast(response.body, User.class)), 200);

                        break;
                    case connection_error:
                        hideLoader();
                        makeSnackbar("Please check your internet connection.");
                        break;
                    case loading:
                        showLoader();
                        break;
                    default:
                        hideLoader();
                        break;
                }
            });
        }
    }

    private Bundle putArgument() {
        return null;
    }

    @OnClick({R.id.guarantee_btn, R.id.expect_btn, R.id.tips_btn, R.id.services_btn, R.id.profile_btn, R.id.terms_btn, R.id.cancel_services_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // With an order, the confirmation text comes from a string resource and the callback
            // cancels the request. Otherwise the booking dialog is shown and its callback
            // re-checks bookingModel, so with neither model set the confirmation makes no call.
            case R.id.cancel_services_btn:
                if (selectedOrder != null) {
                    DialogHelper.ShowSweetAlertDialogueWithTwoBtn(getContext(), getContext().getString(R.string.cancel_request_text), "No", "Yes", new WorkCompletedInterface() {
                        @Override
                        public void onCompleted() {
                            cancelRequest();
                        }
                    });
                } else {
                    DialogHelper.ShowSweetAlertDialogueWithTwoBtn(getContext(), "Cancel Service", "Are you sure you want to cancel this job?", "No", "Yes", new WorkCompletedInterface() {
                        @Override
                        public void onCompleted() {
                            if (bookingModel != null) {
                                cancelJobService(bookingModel.id);
                            }
                        }
                    });
                }
                break;
            case R.id.tips_btn:
                getFragmentActivity().replaceFragmentWithBackstack(WebViewFragment.newInstance(AppFlowConstants.USEFUL_TIPS), 200);


                break;
            case R.id.profile_btn:
                getUserProfile();

                break;
            case R.id.terms_btn:
                getFragmentActivity().replaceFragmentWithBackstack(WebViewFragment.newInstance(AppFlowConstants.TERMS_AND_CONDITIONS), 200);
                break;
            case R.id.expect_btn:
                // Only this case consults MultipleClicksHandling and returns early when
                // TimesOfButtonClick reports true; the other pages open on every click.
                if (MultipleClicksHandling.getInstance().TimesOfButtonClick()) return;
                getFragmentActivity().replaceFragmentWithBackstack(WebViewFragment.newInstance(AppFlowConstants.WHAT_TO_EXPECT), 200);

                break;
            case R.id.guarantee_btn:
                getFragmentActivity().replaceFragmentWithBackstack(WebViewFragment.newInstance(AppFlowConstants.OUR_GUARANTEE), 200);

                break;
            case R.id.services_btn:
                getFragmentActivity().replaceFragmentWithBackstack(WebViewFragment.newInstance(AppFlowConstants.PREFERRED_TECHNICIANS), 200);
                break;

        }
    }

    /**
     * Posts booking_id as the only parameter. On success the server's message is shown, the whole
     * back stack is cleared and the dashboard replaces the current fragment; a connection error
     * falls to the default case and only hides the loader.
     */
    private void cancelJobService(String bookingId) {
        TreeMap<String, String> hashMap = new TreeMap<>();
        hashMap.put("booking_id", bookingId);
        getActivityViewModel().post(getContext(), hashMap, WebServiceConstants.webServicesModel.bookingCancel).observe(this,
                (Resource objectResource) -> {
                    switch (objectResource.status) {
                        case success:
                            hideLoader();
                            WebResponse webResp = (WebResponse) objectResource.data;
                            makeSnackbar(webResp.message);
                            getFragmentActivity().clearBackStack();
                            getFragmentActivity().replaceFragment(new DashboardFragment());
                            break;
                        case loading:
                            showLoader();
                            break;
                        default:
                            hideLoader();
                            break;
                    }
                });
    }

    /**
     * Posts the selected order's id as order_id and needs selectedOrder to be non-null, which
     * onViewClicked checks before showing the dialog that leads here. On success it pops back to
     * the order landing screen; any other non-loading status just hides the loader.
     */
    private void cancelRequest() {
        TreeMap<String,String> hashMap = new TreeMap<>();
        hashMap.put("order_id",selectedOrder.id);
        getActivityViewModel().post(getContext(),hashMap, WebServiceConstants.webServicesModel.ordersRequest).observe(this,resource -> {
            switch (resource.status){
                case success:
                    hideLoader();
                    getFragmentActivity().backTillOrderLanding();
                    break;
                case loading:
                    showLoader();
                    break;
                default:hideLoader();
            }
        });
    }
}
