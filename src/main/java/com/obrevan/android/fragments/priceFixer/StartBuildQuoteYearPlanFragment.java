/*
 * Builds four fixed stay-length options, shows them in a checkbox list, and copies the tapped
 * option into priceFixerModel both as the item (selectedYearPlanList) and as its name
 * (selectedYearPlan). getInstance has to be used so that priceFixerModel is set before inits runs.
 * Each inits rebuilds the list and reapplies a saved choice. The next button checks only
 * selectedYearPlan before moving on.
 */
package com.obrevan.android.fragments.priceFixer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.GeneralListEnableCheckBoxAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.HeatListItems;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;

/**
 * Price-fixer step after the temperature step: asks how long the user plans to stay in the home
 * and keeps the one choice in the shared priceFixerModel, then moves on to the efficiency step.
 */
public class StartBuildQuoteYearPlanFragment extends BaseFragment {
    @BindView(R.id.main_text_quote)
    TextView mainTextQuote;
    @BindView(R.id.items_listview)
    RecyclerView yearItemsRecyclerView;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Passed in by getInstance and handed unchanged to the efficiency step, so the choice is
     * stored on this shared object rather than on the fragment.
     */
    PriceFixerModel priceFixerModel;
    BookingModel selectedBooking;
    GeneralListEnableCheckBoxAdapter heatItemsListAdapter;
    /**
     * inits clears it before adding, so running inits again still leaves exactly four items rather
     * than eight.
     */
    ArrayList<HeatListItems> mItemsList = new ArrayList<>();

    public static StartBuildQuoteYearPlanFragment getInstance(BookingModel selectedBooking, PriceFixerModel priceFixerModel) {
        StartBuildQuoteYearPlanFragment fragment = new StartBuildQuoteYearPlanFragment();
        fragment.selectedBooking = selectedBooking;
        fragment.priceFixerModel = priceFixerModel;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.start_build_quote_list_fragment;
    }

    @Override
    protected void activityCreated(Bundle bundle) {

    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.title_buildquote_fragment)).enableBack().enableLogoutButton();
    }

    @Override
    public void inits() {
        mainTextQuote.setText("How long do you plan to stay in your home?");
        mItemsList.clear();
        mItemsList.add(new HeatListItems("0 - 5 years"));
        mItemsList.add(new HeatListItems("6 - 10 years"));
        mItemsList.add(new HeatListItems("11 - 15 years"));
        mItemsList.add(new HeatListItems("16 + years"));
        // An earlier choice is restored by name, since the items are new on every inits.
        if (priceFixerModel.selectedYearPlanList != null) {
            for (HeatListItems item : mItemsList) {
                // Every item is set, not only the match. For example, a saved "6 - 10 years"
                // checks the second item and unchecks the other three, and the comparison ignores
                // case.
                item.isCheckboxChecked = item.condition_name.equalsIgnoreCase(priceFixerModel.selectedYearPlanList.condition_name);
            }
        }
        StaticMethods.initVerticalRecycler(getActivity(), yearItemsRecyclerView);
        // The adapter hands the tapped row back as an Object, so it is cast to HeatListItems
        // before the selection is updated.
        heatItemsListAdapter = new GeneralListEnableCheckBoxAdapter(getActivity(), mItemsList, object -> maintainSelectedItemList((HeatListItems) object));
        yearItemsRecyclerView.setAdapter(heatItemsListAdapter);
    }

    @Override
    public void setEvents() {

    }

    @OnClick({R.id.btn_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Going back pops this step and leaves the choice in priceFixerModel as it is.
                getFragmentManager().popBackStack();
                break;
            case R.id.btn_next:
                // Unchecking the current item stores an empty name, not null, so both cases must
                // stop the user here.
                if (priceFixerModel.selectedYearPlan == null || priceFixerModel.selectedYearPlan.isEmpty()) {
                    makeSnackbar("Please select an option to continue");
                    return;
                }
                getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuoteEfficiencyFragment.getInstance(selectedBooking, priceFixerModel), 200);
                break;
        }
    }

    /**
     * Works like the temperature step: the tapped item toggles and every other item is cleared.
     */
    public void maintainSelectedItemList(HeatListItems item) {
        // Example: with "0 - 5 years" checked, tapping "11 - 15 years" checks it, clears the first
        // and stores "11 - 15 years". Tapping it again unchecks it and clears both model fields.
        item.isCheckboxChecked = !item.isCheckboxChecked;
        for (HeatListItems other : mItemsList) {
            if (other != item) other.isCheckboxChecked = false;
        }
        priceFixerModel.selectedYearPlanList = item.isCheckboxChecked ? item : null;
        priceFixerModel.selectedYearPlan = item.isCheckboxChecked ? item.condition_name : "";
        // The whole list is redrawn because up to two rows may have changed state.
        heatItemsListAdapter.notifyDataSetChanged();
    }
}
