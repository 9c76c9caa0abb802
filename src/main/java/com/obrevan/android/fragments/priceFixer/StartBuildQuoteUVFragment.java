/*
 * Shows the UV air-quality step of the quote builder and, on Next, asks the server for a priced
 * split or packaged system built from the choices stored on the model. The options come straight
 * from priceFixerModel.uv. A row tap goes through the adapter callback into
 * maintainSelectedItemList, which keeps at most one option checked and writes its slug to the
 * model. onViewClicked validates the choice and picks callPFPackageService or callPFSplitService
 * by system type; both read the thermostat, filter, humidifier, UV and tier fields from the shared
 * model, store the reply on it and open StartBuildQuoteEquipmentFragment.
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
import com.obrevan.android.adapters.StartBuildQuoteFilterAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.models.priceFixerModels.PriceFixerSplitOrPackageModel;
import com.obrevan.android.models.priceFixerModels.PriceFixerSubModel;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.TreeMap;

public class StartBuildQuoteUVFragment extends BaseFragment {
    @BindView(R.id.main_text_quote)
    TextView mainTextQuote;

    @BindView(R.id.items_listview)
    RecyclerView itemsRecyclerView;

    /**
     * Replaced in forUView by the model's own uv list, so checking rows changes the model's option
     * objects directly.
     */
    ArrayList<PriceFixerSubModel> mItemsList = new ArrayList<>();

    StartBuildQuoteFilterAdapter itemsListAdapter;

    BookingModel selectedBooking;
    PriceFixerModel priceFixerModel;

    /**
     * Empty while nothing is checked; it is copied to priceFixerModel.selectedUVSlug, which is
     * what the requests read.
     */
    String selectedUVSlug = "";

    /**
     * The fragment must be created this way, since inits and the request builders dereference the
     * model and booking set here.
     */
    public static StartBuildQuoteUVFragment getInstance(BookingModel bm, PriceFixerModel priceFixerModel) {
        StartBuildQuoteUVFragment fragment = new StartBuildQuoteUVFragment();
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


        forUView();
    }

    private void forUView() {
        // The field now points at the model's own list; if uv is null, the null checks below skip
        // the adapter and validation.
        mItemsList = priceFixerModel.uv;

        mainTextQuote.setText("Which type of UV indoor air quality system sounds right for you?");

        populateUVList();
    }

    private void populateUVList() {

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(15, 15, 15, 15);
        // Height wraps the rows here, whereas the thermostat step fills the parent.
        itemsRecyclerView.setLayoutParams(params);

        StaticMethods.initVerticalRecycler(getActivity(), itemsRecyclerView);
        // No adapter is made for an empty or null list, and rows that never exist cannot call
        // maintainSelectedItemList.
        if (mItemsList != null && mItemsList.size() > 0) {
            itemsListAdapter = new StartBuildQuoteFilterAdapter(getActivity(), mItemsList, new AnyObjectReturnCallBack() {
                @Override
                public void onItemClick(Object object) {
                    PriceFixerSubModel priceFixerSubModel = (PriceFixerSubModel) object;
                    maintainSelectedItemList(priceFixerSubModel);
                }
            });
            itemsRecyclerView.setAdapter(itemsListAdapter);
            itemsListAdapter.notifyDataSetChanged();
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
                // Only a system type equal to Package, ignoring case, goes to the package service;
                // Split, an empty value or any other value goes to the split service.
                if (selectedBooking.diagnostic.system_type.equalsIgnoreCase("Package")) {
                    callPFPackageService();
                } else {
                    callPFSplitService();
                }
                break;
        }
    }

    /**
     * Toggles the tapped option and unchecks options with other slugs. Example: with x checked,
     * tapping y checks y, unchecks x and leaves y as the slug, and tapping y again leaves nothing
     * checked and an empty slug.
     */
    public void maintainSelectedItemList(PriceFixerSubModel priceFixerSubModel) {
        if (priceFixerSubModel.isChecked) {
            priceFixerSubModel.isChecked = false;
            selectedUVSlug = "";
        } else {
            priceFixerSubModel.isChecked = true;
            selectedUVSlug = priceFixerSubModel.slug;
        }

        for (PriceFixerSubModel obj : mItemsList) {
            if (!obj.slug.equalsIgnoreCase(priceFixerSubModel.slug)) {
                obj.isChecked = false;
            }
        }

        itemsListAdapter.notifyDataSetChanged();
        // Written after every tap so the model matches the list, because the split and package
        // requests take the UV slug from the model rather than from this field.
        priceFixerModel.selectedUVSlug = selectedUVSlug;

    }

    /**
     * True when at least one option is checked, in which case the last checked slug is kept. An
     * empty or null list returns false without a snackbar.
     */
    private boolean validateForNext() {
        boolean result = false;

        if (mItemsList != null && mItemsList.size() > 0) {


            for (PriceFixerSubModel obj : mItemsList) {
                if (obj.isChecked) {
                    result = true;
                    selectedUVSlug = obj.slug;
                }
            }

            if (!result) {

                makeSnackbar("Please select an option to continue");
            }
        }


        return result;
    }

    /**
     * Builds the split-system request, where the heat source sets heat_pump and furnace. A heat
     * value matching none of the three branches, such as No Heat, sends both empty. warranty is
     * always no-warranty and heating_cooling_or_both is always both.
     */
    private void callPFSplitService() {
        String name = "";
        String email = "";
        String heating_cooling_or_both = "both";
        String size = "";
        String heat_pump = "";
        String furnace = "";
        String thermostat = "";
        String warranty = "no-warranty";
        String filter = "";
        String humidifier = "";
        String uv = "";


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

        name = StaticMethods.getUserItem().getUser().full_name;
        email = StaticMethods.getUserItem().getUser().email;

        size = selectedBooking.diagnostic.capacity_ac;
        // Each of these values comes from the shared model rather than this screen; the thermostat
        // slug, for example, is set by the thermostat step's selection handler.
        thermostat = priceFixerModel.selectedThermostatSlug;

        filter = priceFixerModel.selectedFilterSlug;
        humidifier = priceFixerModel.selectedHumidifierSlug;
        uv = priceFixerModel.selectedUVSlug;

        TreeMap<String, String> map = new TreeMap<String, String>();

        map.put("name", name);
        map.put("email", email);

        map.put("heating_cooling_or_both", heating_cooling_or_both);
        map.put("size", size);
        map.put("heat_pump", heat_pump);
        map.put("furnace", furnace);

        map.put("thermostat", thermostat);
        map.put("warranty", warranty);
        map.put("filter", filter);
        map.put("humidifier", humidifier);
        map.put("booking_id", selectedBooking.id);
        map.put("tier", priceFixerModel.selectedTier);
        map.put("uv", uv);

        map.put("zip", "91205");

        // On success the reply body is converted to PriceFixerSplitOrPackageModel and stored on
        // the model before the equipment screen opens with that same model.
        getActivityViewModel().<WebResponse<PriceFixerSplitOrPackageModel>>post(getContext(), map, WebServiceConstants.webServicesModel.priceFixerSplit).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    PriceFixerSplitOrPackageModel model = StaticMethods.dynamicCast(resource.data.body, PriceFixerSplitOrPackageModel.class);
                    priceFixerModel.priceFixerSplitOrPackageModel = model;

                    getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuoteEquipmentFragment.getInstance(selectedBooking, priceFixerModel), 200);
                    break;

                // Statuses other than loading, success and connection_error only hide the loader.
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

    /**
     * Builds the packaged-unit request, where the heat source picks which_packaged_unit. Heat pump
     * and Gas each map to their own named unit, No Heat and Electric share one, and anything else
     * sends it empty. Unlike the split request, it sends no heat_pump or furnace keys.
     */
    private void callPFPackageService() {

        String packaged_unit = "";
        String name = "";
        String email = "";
        String heating_cooling_or_both = "both";
        String size = "";
        String thermostat = "";
        String warranty = "no-warranty";
        String filter = "";
        String humidifier = "";
        String uv = "";

        if (selectedBooking.diagnostic.heat.equalsIgnoreCase("Heat pump")) {
            packaged_unit = "heat-pump-electric-heat-packaged-unit";
        } else if (selectedBooking.diagnostic.heat.equalsIgnoreCase("Gas")) {
            packaged_unit = "air-conditioner-gas-furnace-packaged-unit";
        } else if (selectedBooking.diagnostic.heat.equalsIgnoreCase("No Heat") || selectedBooking.diagnostic.heat.equalsIgnoreCase("Electric")) {
            packaged_unit = "air-conditioner-packaged-unit";
        }

        name = StaticMethods.getUserItem().getUser().full_name;
        email = StaticMethods.getUserItem().getUser().email;

        size = selectedBooking.diagnostic.capacity_ac;
        thermostat = priceFixerModel.selectedThermostatSlug;

        filter = priceFixerModel.selectedFilterSlug;
        humidifier = priceFixerModel.selectedHumidifierSlug;
        uv = priceFixerModel.selectedUVSlug;

        TreeMap<String, String> map = new TreeMap<String, String>();

        map.put("name", name);
        map.put("email", email);

        map.put("heating_cooling_or_both", heating_cooling_or_both);
        map.put("size", size);
        map.put("which_packaged_unit", packaged_unit);

        map.put("thermostat", thermostat);
        map.put("warranty", warranty);
        map.put("filter", filter);
        map.put("humidifier", humidifier);
        map.put("booking_id", selectedBooking.id);
        map.put("tier", priceFixerModel.selectedTier);
        map.put("uv", uv);

        map.put("zip", "91205");

        // Handled the same way as the split request except for the endpoint: success stores the
        // reply on the model and opens the equipment screen.
        getActivityViewModel().<WebResponse<PriceFixerSplitOrPackageModel>>post(getContext(), map, WebServiceConstants.webServicesModel.priceFixerPackage).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    PriceFixerSplitOrPackageModel model = StaticMethods.dynamicCast(resource.data.body, PriceFixerSplitOrPackageModel.class);
                    priceFixerModel.priceFixerSplitOrPackageModel = model;

                    getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuoteEquipmentFragment.getInstance(selectedBooking, priceFixerModel), 200);
                    break;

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
