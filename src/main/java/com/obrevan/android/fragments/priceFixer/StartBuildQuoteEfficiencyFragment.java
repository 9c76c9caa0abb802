/*
 * Asks the user to pick one efficiency level from three fixed options and records the pick in the
 * shared PriceFixerModel. inits builds the rows, and populateListE attaches a checkbox adapter
 * whose row taps reach maintainSelectedItemList. If the model already holds an earlier pick,
 * preSelection checks it again, so the pick returns when this screen is built again with the same
 * model. Next moves on to the thermostat step only once some row is checked; Back pops the back
 * stack.
 */
package com.obrevan.android.fragments.priceFixer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.GeneralListEnableCheckBoxAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.HeatListItems;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;

public class StartBuildQuoteEfficiencyFragment extends BaseFragment {

    //forEfficiencyView
    @BindView(R.id.main_text_quote)
    TextView mainTextQuote;
    @BindView(R.id.items_listview)
    RecyclerView efficiencyItemsRecyclerView;
    GeneralListEnableCheckBoxAdapter heatItemsListAdapter;
    PriceFixerModel priceFixerModel;
    ArrayList<HeatListItems> mItemsList = new ArrayList<>();
    /**
     * Holds the condition name of the checked row, or an empty string after a tap unchecks it;
     * each tap copies it to priceFixerModel.selectedEfficiency.
     */
    String selectedEfficiency = "";
    BookingModel selectedBooking;

    public static StartBuildQuoteEfficiencyFragment getInstance(BookingModel bookingModel, PriceFixerModel priceFixerModel) {
        StartBuildQuoteEfficiencyFragment fragment = new StartBuildQuoteEfficiencyFragment();
        fragment.selectedBooking = bookingModel;
        fragment.priceFixerModel = priceFixerModel;
        return fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.title_buildquote_fragment)).enableBack().enableLogoutButton();
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.start_build_quote_list_fragment;
    }

    @Override
    public void inits() {
        forEfficiencyView();
    }

    private void forEfficiencyView() {
        mainTextQuote.setText("What level of efficiency is important to you?");
        // Cleared first so that a repeated call rebuilds exactly three rows instead of adding
        // three more.
        mItemsList.clear();
        HeatListItems model = new HeatListItems("Good");
        mItemsList.add(model);
        model = new HeatListItems("Better");
        mItemsList.add(model);
        model = new HeatListItems("Best");
        mItemsList.add(model);
        populateListE(mItemsList);
    }

    /**
     * Matches rows by condition_name, ignoring case, rather than by object, because the rows were
     * just created anew and the stored item comes from an earlier list. For example, a stored
     * Better item checks the Better row and unchecks Good and Best. It refreshes
     * heatItemsListAdapter, so the adapter must exist before this runs.
     */
    private void preSelection(HeatListItems selectedEfficiencyList) {
        for (int i = 0; i < mItemsList.size(); i++) {
            HeatListItems examModel = mItemsList.get(i);

            if (!mItemsList.get(i).condition_name.equalsIgnoreCase(selectedEfficiencyList.condition_name)) {
                mItemsList.get(i).isCheckboxChecked = false;
            } else {
                mItemsList.get(i).isCheckboxChecked = true;
            }

        }
        priceFixerModel.selectedEfficiencyList = selectedEfficiencyList;
        heatItemsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setEvents() {

    }

    private void populateListE(ArrayList<HeatListItems> mItemsList) {
        StaticMethods.initVerticalRecycler(getActivity(), efficiencyItemsRecyclerView);
        if (mItemsList != null && mItemsList.size() > 0) {
            heatItemsListAdapter = new GeneralListEnableCheckBoxAdapter(getActivity(), true, mItemsList, new AnyObjectReturnCallBack() {
                @Override
                public void onItemClick(Object object) {
                    maintainSelectedItemList((HeatListItems) object);
                }
            });
            efficiencyItemsRecyclerView.setAdapter(heatItemsListAdapter);
            heatItemsListAdapter.notifyDataSetChanged();
            // Restores an earlier pick only after the adapter is set, since preSelection calls
            // notifyDataSetChanged on it.
            if (priceFixerModel.selectedEfficiencyList != null) {
                preSelection(priceFixerModel.selectedEfficiencyList);
            }
        }
    }


    @OnClick({R.id.btn_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.btn_next:
                // Leaves the switch without navigating when no row is checked; validateForNext has
                // already shown the snackbar.
                if (!validateForNext()) {
                    break;
                }
                getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuoteThermostatFragment.getInstance(selectedBooking, priceFixerModel), 200);
                break;
        }
    }


    /**
     * Toggles the tapped row and unchecks every other row, so at most one row is ever checked. For
     * example, with Good checked, tapping Best checks Best, unchecks Good and sets
     * selectedEfficiency to Best. Tapping Best again unchecks it and sets selectedEfficiency to
     * empty. If contains finds no equal item, no check state changes, but the adapter is still
     * refreshed and the current selectedEfficiency is still written to the model.
     */
    public void maintainSelectedItemList(HeatListItems item) {
        int selectedRowPossition = -1;
        if (mItemsList.contains(item)) {
            selectedRowPossition = mItemsList.indexOf(item);
            HeatListItems model = mItemsList.get(selectedRowPossition);

            if (model.isCheckboxChecked) {
                model.isCheckboxChecked = false;
                selectedEfficiency = "";
            } else {
                model.isCheckboxChecked = true;
                selectedEfficiency = model.condition_name;
            }
            for (int i = 0; i < mItemsList.size(); i++) {
                item = mItemsList.get(i);

                if (i != selectedRowPossition) {
                    mItemsList.get(i).isCheckboxChecked = false;
                }

            }
            // Cleared when the tap unchecked the item, so the model never holds an item whose
            // check is off.
            priceFixerModel.selectedEfficiencyList = model.isCheckboxChecked ? model : null;
        }
        heatItemsListAdapter.notifyDataSetChanged();
        priceFixerModel.selectedEfficiency = selectedEfficiency;
    }

    /**
     * Returns true when any row is checked. A null or empty list returns false without a snackbar.
     */
    private boolean validateForNext() {
        boolean valid = false;
        if (mItemsList != null && mItemsList.size() > 0) {
            for (HeatListItems model : mItemsList) {
                if (model.isCheckboxChecked) {
                    valid = true;
                }
            }
            if (!valid) {
                makeSnackbar("Please select an option to continue");
            }
        }

        return valid;

    }

}
