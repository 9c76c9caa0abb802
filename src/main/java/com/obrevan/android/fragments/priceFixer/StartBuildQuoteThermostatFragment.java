/*
 * Shows the thermostat step of the quote builder. It lists the thermostat options from the shared
 * PriceFixerModel, lets the user pick at most one, and on Next posts the booking's system details
 * with that choice to the tier service. A tap on a row comes back through the adapter callback
 * into maintainSelectedItemList, which toggles isChecked on the shared option objects and records
 * the slug on the model. validateForNext then re-reads the checked flags, and callPFTierService
 * builds the request, stores the returned tiers on the model and moves on to
 * StartBuildQuoteStaticText.
 */
package com.obrevan.android.fragments.priceFixer;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.StartBuildQuoteThermostatAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.models.priceFixerModels.PriceFixerSubModel;
import com.obrevan.android.models.priceFixerModels.TierItem;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.TreeMap;

public class StartBuildQuoteThermostatFragment extends BaseFragment {
    @BindView(R.id.main_text_quote)
    TextView mainTextQuote;

    @BindView(R.id.items_listview)
    RecyclerView thermostatItemsRecyclerView;

    /**
     * Holds the same option objects as priceFixerModel.thermostats, refilled in forThermostatView,
     * so isChecked changes made here are seen by anything else holding the model.
     */
    ArrayList<PriceFixerSubModel> mItemsList = new ArrayList<>();

    StartBuildQuoteThermostatAdapter thermoItemsListAdapter;

    BookingModel selectedBooking;
    PriceFixerModel priceFixerModel;

    /**
     * Empty when nothing is picked; it is sent as the thermostat field of the tier request.
     */
    String selectedThermostatSlug = "";

    /**
     * The fragment must be created this way: inits reads priceFixerModel.thermostats and the Next
     * path reads selectedBooking.diagnostic, and both are set only here.
     */
    public static StartBuildQuoteThermostatFragment getInstance(BookingModel bm, PriceFixerModel priceFixerModel) {
        StartBuildQuoteThermostatFragment fragment = new StartBuildQuoteThermostatFragment();
        fragment.selectedBooking = bm;
        fragment.priceFixerModel = priceFixerModel;
        return fragment;
    }

    @Override
    protected void getTitleBar(TitleBar tb) {
        tb.setTitle(getString(R.string.title_buildquote_fragment)).enableBack().enableLogoutButton();
    }

    @Override
    protected int getLayout() {
        return R.layout.start_build_quote_list_fragment;
    }

    @Override
    protected void activityCreated(Bundle bundle) {
    }


    @Override
    public void inits() {


        forThermostatView();
    }

    private void forThermostatView() {
        // Clearing first keeps a second inits call from doubling the rows.
        mItemsList.clear();
        mItemsList.addAll(priceFixerModel.thermostats);

        mainTextQuote.setText("Which type of Thermostat sounds right for you?");

        populateThermoList();
    }

    private void populateThermoList() {

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(15, 15, 15, 15);
        thermostatItemsRecyclerView.setLayoutParams(params);

        StaticMethods.initVerticalRecycler(getActivity(), thermostatItemsRecyclerView);
        // With no options the adapter stays null and no rows exist, so maintainSelectedItemList,
        // which calls the adapter, can only be reached when an adapter exists.
        if (mItemsList != null && mItemsList.size() > 0) {
            thermoItemsListAdapter = new StartBuildQuoteThermostatAdapter(getActivity(), mItemsList, new AnyObjectReturnCallBack() {
                @Override
                public void onItemClick(Object object) {
                    PriceFixerSubModel priceFixerSubModel = (PriceFixerSubModel) object;
                    maintainSelectedItemList(priceFixerSubModel);
                }
            });
            thermostatItemsRecyclerView.setAdapter(thermoItemsListAdapter);
        }

    }

    @Override
    public void setEvents() {

    }

    @OnClick({R.id.btn_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                getFragmentManager().popBackStack();

                break;
            case R.id.btn_next:
                if (!validateForNext()) {
                    return;
                }
                callPFTierService();

                break;
        }
    }

    /**
     * Toggles the tapped option and unchecks every option with a different slug, keeping at most
     * one selection. Example: slugs a, b and c with b checked; tapping c checks c, sets the slug
     * to c and unchecks b, and tapping c again unchecks it and leaves the slug empty.
     */
    public void maintainSelectedItemList(PriceFixerSubModel priceFixerSubModel) {
        if (priceFixerSubModel.isChecked) {
            priceFixerSubModel.isChecked = false;
            selectedThermostatSlug = "";
        } else {
            priceFixerSubModel.isChecked = true;
            selectedThermostatSlug = priceFixerSubModel.slug;
        }

        for (int i = 0; i < mItemsList.size(); i++) {

            if (!mItemsList.get(i).slug.equalsIgnoreCase(priceFixerSubModel.slug)) {
                mItemsList.get(i).isChecked = false;
            }
        }

        // Copied to the model so later steps, such as the UV step, can send it with their own
        // requests.
        priceFixerModel.selectedThermostatSlug = selectedThermostatSlug;
        thermoItemsListAdapter.notifyDataSetChanged();

    }

    /**
     * Returns true if any option is checked and takes the slug of the last checked one. An empty
     * list returns false with no message, so Next then does nothing.
     */
    private boolean validateForNext() {
        boolean result = false;

        if (mItemsList != null && mItemsList.size() > 0) {


            for (PriceFixerSubModel obj : mItemsList) {
                if (obj.isChecked) {
                    result = true;
                    selectedThermostatSlug = obj.slug;
                }
            }

            if (!result) {

                makeSnackbar("Please select an option to continue");
            }
        }


        return result;
    }

    /**
     * Maps the diagnostic system type and heat source onto request fields. For example, Package
     * with Gas gives type package, heat_pump no, furnace gas and the gas-furnace packaged unit. A
     * heat source that matches no branch leaves heat_pump and furnace empty.
     */
    private void callPFTierService() {
        String type = "";
        String name = "";
        String email = "";
        String heating_cooling_or_both = "both";
        String size = "";
        String heat_pump = "";
        String furnace = "";
        String which_packaged_unit = "Null";
        String thermostat = "";

        if (selectedBooking.diagnostic.system_type.equalsIgnoreCase("Package")) {
            type = "package";

            if (selectedBooking.diagnostic.heat.equalsIgnoreCase("Heat pump")) {
                heat_pump = "yes";
                furnace = "electric";
                which_packaged_unit = "heat-pump-electric-heat-packaged-unit";
            } else if (selectedBooking.diagnostic.heat.equalsIgnoreCase("Gas")) {
                heat_pump = "no";
                furnace = "gas";
                which_packaged_unit = "air-conditioner-gas-furnace-packaged-unit";
            } else if (selectedBooking.diagnostic.heat.equalsIgnoreCase("No Heat") || selectedBooking.diagnostic.heat.equalsIgnoreCase("Electric")) {
                heat_pump = "no";
                furnace = "electric";
                which_packaged_unit = "air-conditioner-packaged-unit";
            } else {
                which_packaged_unit = "";
            }
        } else if (selectedBooking.diagnostic.system_type.equalsIgnoreCase("Split")) {
            // Split never fills which_packaged_unit; the key is left out of the request below
            // because type contains split.
            type = "split";

            if (selectedBooking.diagnostic.heat.equalsIgnoreCase("Heat pump")) {
                heat_pump = "yes";
                furnace = "electric";
            } else if (selectedBooking.diagnostic.heat.equalsIgnoreCase("Electric")) {
                heat_pump = "no";
                furnace = "electric";
            } else if (selectedBooking.diagnostic.heat.equalsIgnoreCase("Gas")) {
                heat_pump = "no";
                furnace = "gas";
            }
        } else {
            which_packaged_unit = "";
        }

        name = StaticMethods.getUserItem().getUser().full_name;
        email = StaticMethods.getUserItem().getUser().email;

        size = selectedBooking.diagnostic.capacity_ac;
        thermostat = selectedThermostatSlug;

        TreeMap<String, String> map = new TreeMap<String, String>();

        map.put("type", type);
        map.put("name", name);
        map.put("email", email);

        map.put("heating_cooling_or_both", heating_cooling_or_both);
        map.put("size", size);
        map.put("heat_pump", heat_pump);
        map.put("furnace", furnace);
        // Only split requests drop this key. An unknown system type leaves type empty and still
        // sends an empty packaged unit.
        if (!type.contains("split")) {
            map.put("which_packaged_unit", which_packaged_unit);
        }

        map.put("thermostat", thermostat);
        map.put("booking_id", selectedBooking.id);
        map.put("zip", "91205");

        // The loading state shows the loader, and each handled end state hides it.
        getActivityViewModel().<WebResponse<ArrayList>>post(getContext(), map, WebServiceConstants.webServicesModel.priceFixerTier).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    // The body arrives untyped and is converted to a list of TierItem before the
                    // next screen reads it from the model.
                    priceFixerModel.tierItems = StaticMethods.dynamicCast(resource.data.body, ArrayList.class, TierItem.class);

                    getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuoteStaticText.getInstance(selectedBooking, priceFixerModel, AppFlowConstants.SUSPENDED), 200);
                    break;

                // Any status other than loading, success and connection_error hides the loader
                // without a message.
                default:
                    hideLoader();
                    break;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
            }
        });
    }
}
