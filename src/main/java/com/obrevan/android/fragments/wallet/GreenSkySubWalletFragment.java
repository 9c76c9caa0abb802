/*
 * Shows a horizontal list of GreenSky financing plans for either an order or a booking, and starts
 * the GreenSky application for the chosen plan. One factory stores an Order and switches
 * currentSystem to NEW_SYSTEM, which selects the "order_id" key and the orders endpoints. The
 * other keeps OLD_SYSTEM with a booking, installation date and PriceFixerModel, and selects
 * "booking_id". inits either fetches the plans through the activity view model or, when the parent
 * wallet reports saved state, rebuilds the list from plans already held. Picking a plan marks it,
 * updates the total text and scrolls to it. The green_sky button shows a notice, then calls the
 * init endpoint and moves to UserInfoFragment with the response.
 */
package com.obrevan.android.fragments.wallet;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.GreenSkyPlansAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.GreenSkyPlanDetailDialog;
import com.obrevan.android.fragments.UserInfoFragment;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.greenSkyModels.GeenSkyInit;
import com.obrevan.android.models.greenSkyModels.Plans;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.utils.AppConstants;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;
import java.util.TreeMap;

public class GreenSkySubWalletFragment extends BaseFragment {

    Order selectedOrder;
    BookingModel selectedBooking;
    /**
     * Defaults to OLD_SYSTEM and only the Order factory sets NEW_SYSTEM; every request below uses
     * it to choose both the id key and the endpoint.
     */
    AppConstants.System currentSystem = AppConstants.System.OLD_SYSTEM;
    @BindView(R.id.plans_list_view)
    DiscreteScrollView recyclerView;
    @BindView(R.id.txt_finance)
    TextView txtFinance;
    /**
     * Holds the plans from the last successful fetch. Selection changes each item's isSelected
     * flag in place, and the list outlives view recreation for as long as this fragment instance
     * lives.
     */
    ArrayList<Plans> greenSkyPlans = new ArrayList<>();
    GreenSkyPlansAdapter adapter;
    Plans selectedPlan = null;
    /**
     * Set once a default selection has run, so that rebuilding the recycler after saved state does
     * not overwrite the user's pick.
     */
    boolean setIsDefault = false;
    String installationDate;
    PriceFixerModel priceFixerModel;

    /**
     * Order flow: fields are assigned directly rather than through arguments, and NEW_SYSTEM makes
     * requests send "order_id" with selectedOrder.id to the orders endpoints.
     */
    public static GreenSkySubWalletFragment getInstance(Order order) {
        GreenSkySubWalletFragment greenSkySubWalletFragment =new GreenSkySubWalletFragment();
        greenSkySubWalletFragment.selectedOrder=order;
        greenSkySubWalletFragment.currentSystem= AppConstants.System.NEW_SYSTEM;
        return greenSkySubWalletFragment;
    }

    /**
     * Booking flow: currentSystem stays OLD_SYSTEM, so requests send "booking_id" built from
     * selectedBooking.id.
     */
    public static GreenSkySubWalletFragment getInstance(String installationDate, BookingModel selectedBooking, PriceFixerModel priceFixerModel) {
        GreenSkySubWalletFragment greenSkySubWalletFragment =new GreenSkySubWalletFragment();
        greenSkySubWalletFragment.installationDate=installationDate;
        greenSkySubWalletFragment.selectedBooking=selectedBooking;
        greenSkySubWalletFragment.priceFixerModel=priceFixerModel;
        return greenSkySubWalletFragment;
    }

    @Override
    protected void activityCreated(Bundle state) {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_greensky_sub_wallet;
    }

    @Override
    protected void getTitleBar(TitleBar title) {
        title.setTitle("Payment Method").enableBack();
    }

    @Override
    public void inits() {
        try {
            // With saved state the plans from the earlier fetch are reused and no request is made;
            // changeAmount restores the total for selectedPlan. Any exception here is only
            // printed.
            if (getParentWallet().isStateSave) {
                initRecycler();
                changeAmount();
            } else {
                getPlans();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getPlans() {
        TreeMap<String, String> params = new TreeMap<>();
        // Example: with NEW_SYSTEM the map holds order_id mapped to selectedOrder.id; otherwise it
        // holds booking_id mapped to the booking's numeric id as a string.
        params.put((currentSystem == AppConstants.System.NEW_SYSTEM) ? "order_id" : "booking_id", (currentSystem == AppConstants.System.NEW_SYSTEM) ? selectedOrder.id : String.valueOf(selectedBooking.id));
        // The LiveData is observed with this fragment as owner. The loading status shows the
        // loader and every other status hides it.
        getActivityViewModel().get(getContext(), params, (currentSystem == AppConstants.System.NEW_SYSTEM) ? WebServiceConstants.webServicesModel.ordersGreenSkyPlans : WebServiceConstants.webServicesModel.greenSkyPlans).observe(this, response -> {
            switch (response.status) {
                case success:
                    hideLoader();
                    greenSkyPlans.clear();
                    // The field is reassigned to the list cast from the response body, and
                    // initRecycler then builds a new adapter over that list.
                    greenSkyPlans = StaticMethods.dynamicCast(response.data.body, ArrayList.class, Plans.class);
                    initRecycler();
                    break;

                case loading:
                    showLoader();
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

    private void initRecycler() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The screen width in pixels is handed to the adapter.
        int screenSize = displayMetrics.widthPixels;

        // The boolean tells a selection from a detail request. True marks only the plan whose id
        // matches, ignoring case, then refreshes the list, updates the total and scrolls to that
        // plan. False opens the plan's detail dialog.
        adapter = new GreenSkyPlansAdapter(getActivity(), screenSize, greenSkyPlans, (model, Select) -> {
            if (Select) {
                int index = 0;
                selectedPlan = (Plans) model;
                // If no id matches, index stays 0 and every flag becomes false, while selectedPlan
                // still holds the passed model.
                for (int i = 0; i < greenSkyPlans.size(); i++) {
                    if (selectedPlan.id.equalsIgnoreCase(greenSkyPlans.get(i).id)) {
                        index = i;
                        greenSkyPlans.get(i).isSelected = true;
                    } else {
                        greenSkyPlans.get(i).isSelected = false;
                    }
                }
                adapter.notifyDataSetChanged();
                changeAmount();
                recyclerView.smoothScrollToPosition(index);
            } else {
                GreenSkyPlanDetailDialog greenSkyPlanDetailDialog = new GreenSkyPlanDetailDialog(getActivity(), (Plans) model);
                greenSkyPlanDetailDialog.show();
            }

        });

        recyclerView.setOrientation(DSVOrientation.HORIZONTAL);
        recyclerView.setAdapter(adapter);
        // Only the first build picks a default. An order whose preferred payment type is "gs"
        // preselects the plan whose id equals its sub_type; otherwise the plan flagged is_default
        // is chosen.
        if (!setIsDefault) {
            if(selectedOrder != null && selectedOrder.getPreferred_payment_type().type.equalsIgnoreCase("gs")){
                defaultSelected(selectedOrder.getPreferred_payment_type().sub_type);
            }else {
                defaultSelected();
            }
        }
    }

    /**
     * Selects the first plan whose id equals type, ignoring case. With no match selectedPlan keeps
     * its earlier value (null on a first build), no total is written, and the list jumps to
     * position 0.
     */
    private void defaultSelected(String type) {
        setIsDefault = true;
        int index = 0;
        for (int i = 0; i < greenSkyPlans.size(); i++) {
            Plans plans = greenSkyPlans.get(i);
            if (plans.id.equalsIgnoreCase(type)) {
                selectedPlan = plans;
                greenSkyPlans.get(i).isSelected = true;
                index = i;
                break;
            }

        }
        changeAmount();
        recyclerView.scrollToPosition(index);
    }

    /**
     * Matches on is_default instead of id. For example, with plans A, B (default) and C it selects
     * B and jumps to index 1 without animation.
     */
    private void defaultSelected() {
        setIsDefault = true;
        int index = 0;
        for (int i = 0; i < greenSkyPlans.size(); i++) {
            Plans plans = greenSkyPlans.get(i);
            if (plans.is_default) {
                selectedPlan = plans;
                greenSkyPlans.get(i).isSelected = true;
                index = i;
                break;
            }

        }
        changeAmount();
        recyclerView.scrollToPosition(index);
    }

    private void changeAmount() {
        // With no selected plan the text is left unchanged; otherwise the loan amount is formatted
        // by getFormattedValue and prefixed with a dollar sign.
        if (selectedPlan != null)
            txtFinance.setText("Total Amount: $" + StaticMethods.getFormattedValue(selectedPlan.loan_amount));
    }

    @Override
    public void setEvents() {
    }


    @OnClick(R.id.green_sky)
    public void onViewClicked() {
        // A plan must be chosen first, or only a snackbar appears. The dialog's completion
        // callback runs the order path when an Order exists and the booking path otherwise.
        if (selectedPlan != null)
            DialogHelper.ShowSweetAlertDialogue(getContext(), "Message", "Financing for GreenSky® consumer loan programs is provided by federally insured, federal and state chartered financial institutions without regard to age, race, color, religion, national origin, gender, or familial status.", "Ok", "Cancel", new WorkCompletedInterface() {
                @Override
                public void onCompleted() {
                    if (selectedOrder != null) {
                        initGreenSky();
                    } else {
                        initGreenSkyBooking();
                    }
                }
            });
        else makeSnackbar("select plan");

    }

    /**
     * Sends the plan's loan_amount, the order's address_id and the system-specific id. On success
     * it replaces the screen, keeping this one on the back stack, with UserInfoFragment built from
     * the plan, the order or booking, the system and the body cast to GeenSkyInit.
     */
    private void initGreenSky() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("loan_amount", String.valueOf(selectedPlan.loan_amount));
        params.put("address_id", String.valueOf(selectedOrder.address_id));
        params.put((currentSystem == AppConstants.System.NEW_SYSTEM) ? "order_id" : "booking_id", (currentSystem == AppConstants.System.NEW_SYSTEM) ? selectedOrder.id : String.valueOf(selectedBooking.id));
        getActivityViewModel().get(getContext(), params, (currentSystem == AppConstants.System.NEW_SYSTEM) ? WebServiceConstants.webServicesModel.ordersGreenSkyInit : WebServiceConstants.webServicesModel.greenSkyInit).observe(this, response -> {
            switch (response.status) {
                case success:
                    hideLoader();
                    if (currentSystem == AppConstants.System.NEW_SYSTEM)
                        getFragmentActivity().replaceFragmentWithBackstack(UserInfoFragment.newInstance(selectedPlan, selectedOrder, currentSystem, StaticMethods.dynamicCast(response.data.body, GeenSkyInit.class)));
                    else
                        getFragmentActivity().replaceFragmentWithBackstack(UserInfoFragment.newInstance(selectedPlan, selectedBooking, currentSystem, StaticMethods.dynamicCast(response.data.body, GeenSkyInit.class)));
                    break;

                case loading:
                    showLoader();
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

    /**
     * Booking variant without address_id. The id value is taken from selectedBooking.id, while the
     * key and endpoint still follow currentSystem; the success handling matches initGreenSky.
     */
    private void initGreenSkyBooking() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("loan_amount", String.valueOf(selectedPlan.loan_amount));
        params.put((currentSystem == AppConstants.System.NEW_SYSTEM) ? "order_id" : "booking_id", String.valueOf(selectedBooking.id));
        getActivityViewModel().get(getContext(), params, (currentSystem == AppConstants.System.NEW_SYSTEM) ? WebServiceConstants.webServicesModel.ordersGreenSkyInit : WebServiceConstants.webServicesModel.greenSkyInit).observe(this, response -> {
            switch (response.status) {
                case success:
                    hideLoader();
                    if (currentSystem == AppConstants.System.NEW_SYSTEM)
                        getFragmentActivity().replaceFragmentWithBackstack(UserInfoFragment.newInstance(selectedPlan, selectedOrder, currentSystem, StaticMethods.dynamicCast(response.data.body, GeenSkyInit.class)));
                    else
                        getFragmentActivity().replaceFragmentWithBackstack(UserInfoFragment.newInstance(selectedPlan, selectedBooking, currentSystem, StaticMethods.dynamicCast(response.data.body, GeenSkyInit.class)));
                    break;

                case loading:
                    showLoader();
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
