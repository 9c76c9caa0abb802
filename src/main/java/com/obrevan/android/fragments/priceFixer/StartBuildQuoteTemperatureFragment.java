/*
 * Asks what temperature the home is kept at in summer and lets the user pick one of four fixed
 * ranges before moving on. forTempView builds the options into mItemsList. populateList hands them
 * to a checkbox adapter whose tap callback is maintainSelectedItemList, and checks again a choice
 * already stored in the PriceFixerModel. Each tap keeps at most one item checked and writes the
 * choice into the model. Next proceeds only once validateForNext finds a checked item.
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
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.HeatListItems;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;

public class StartBuildQuoteTemperatureFragment extends BaseFragment {
    @BindView(R.id.main_text_quote)
    TextView mainTextQuote;
    @BindView(R.id.items_listview)
    RecyclerView tempItemsRecyclerView;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_next)
    Button btnNext;
    PriceFixerModel priceFixerModel;
    BookingModel selectedBooking;

    /**
     * Name of the checked range, or "" when none is checked; copied to
     * priceFixerModel.selectedTemperature on every tap.
     */
    String selectedTemperature = "";
    private ArrayList<HeatListItems> selectedOptionsList = new ArrayList<>();

    public static StartBuildQuoteTemperatureFragment getInstance(BookingModel selectedBooking, PriceFixerModel priceFixerModel) {
        StartBuildQuoteTemperatureFragment startBuildQuoteTemperatureFragment = new StartBuildQuoteTemperatureFragment();
        startBuildQuoteTemperatureFragment.selectedBooking = selectedBooking;
        startBuildQuoteTemperatureFragment.priceFixerModel = priceFixerModel;
        return startBuildQuoteTemperatureFragment;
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
        titleBar
                .setTitle(getString(R.string.title_buildquote_fragment))
                .enableBack()
                .enableLogoutButton();
    }

    @Override
    public void inits() {

        forTempView();
    }

    private void forTempView() {
        mainTextQuote.setText("At what temperature do you keep your home in the summer?");
        // mItemsList must be set before populateList, since preSelection and the tap callback both
        // read it.
        mItemsList = new ArrayList<>();
        mItemsList.add(new HeatListItems("50° - 65°"));
        mItemsList.add(new HeatListItems("66° - 70°"));
        mItemsList.add(new HeatListItems("71° - 75°"));
        mItemsList.add(new HeatListItems("76° +"));

        populateList(mItemsList);
    }

    /**
     * Checks the item whose name matches the stored choice, ignoring case, and unchecks the rest.
     * The stored HeatListItems is a different object from the entries of this freshly built list,
     * so names rather than identity decide the match.
     */
    private void preSelection(HeatListItems HeatListItems) {
        for (int i = 0; i < mItemsList.size(); i++) {
            HeatListItems time = mItemsList.get(i);
            if (!mItemsList.get(i).condition_name.equalsIgnoreCase(HeatListItems.condition_name)) {
                mItemsList.get(i).isCheckboxChecked = false;
            } else {
                mItemsList.get(i).isCheckboxChecked = true;
            }
        }

        priceFixerModel.selectedTemperatureList = HeatListItems;
        heatItemsListAdapter.notifyDataSetChanged();
    }

    GeneralListEnableCheckBoxAdapter heatItemsListAdapter;

    ArrayList<HeatListItems> mItemsList;

    private void populateList(ArrayList<HeatListItems> heat_Items_List) {
        StaticMethods.initVerticalRecycler(getActivity(), tempItemsRecyclerView);

        // An empty or null list leaves heatItemsListAdapter unset and skips preselection.
        if (heat_Items_List != null && heat_Items_List.size() > 0) {
            heatItemsListAdapter = new GeneralListEnableCheckBoxAdapter(getActivity(), heat_Items_List, new AnyObjectReturnCallBack() {
                @Override
                public void onItemClick(Object object) {
                    maintainSelectedItemList((HeatListItems) object);
                }
            });
            tempItemsRecyclerView.setAdapter(heatItemsListAdapter);
            heatItemsListAdapter.notifyDataSetChanged();
            // Restores a choice the model already holds; the adapter must exist first because
            // preSelection notifies it.
            if (priceFixerModel.selectedTemperatureList != null) {
                preSelection(priceFixerModel.selectedTemperatureList);
            }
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
                if (!validateForNext()) return;
                getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuoteYearPlanFragment.getInstance(selectedBooking, priceFixerModel), 200);
                break;
        }
    }

    public void maintainSelectedItemList(HeatListItems heatListItems) {

        // Found through equals and indexOf; if the tapped item is not in mItemsList, no checkbox
        // changes and the model's selectedTemperature gets whatever selectedTemperature already
        // held.
        if (mItemsList.contains(heatListItems)) {
            int itemIndex = mItemsList.indexOf(heatListItems);
            HeatListItems item = mItemsList.get(itemIndex);
            // A tap toggles: tapping "66° - 70°" while unchecked checks it and sets
            // selectedTemperature to that name; tapping it again unchecks it and sets "".
            if (item.isCheckboxChecked) {
                item.isCheckboxChecked = false;
                selectedTemperature = "";
            } else {
                item.isCheckboxChecked = true;
                selectedTemperature = mItemsList.get(itemIndex).condition_name;
            }

            // Clearing every other item keeps the single-choice rule, so at most one range is
            // checked.
            for (int i = 0; i < mItemsList.size(); i++) {
                HeatListItems device = mItemsList.get(i);
                if (i != itemIndex) {
                    mItemsList.get(i).isCheckboxChecked = false;
                }

            }
            // Cleared after a tap that unchecks it, in step with selectedTemperature
            // becoming "".
            priceFixerModel.selectedTemperatureList = item.isCheckboxChecked ? item : null;
        }
        // Runs even when the item was not found, redrawing all rows.
        heatItemsListAdapter.notifyDataSetChanged();
        priceFixerModel.selectedTemperature = selectedTemperature;
    }

    private boolean validateForNext() {
        boolean isOneChecked = false;
        // A null or empty list returns false without a snackbar; otherwise the snackbar shows only
        // when no item is checked.
        if (mItemsList != null && mItemsList.size() > 0) {
            for (HeatListItems item : mItemsList) {
                if (item.isCheckboxChecked) {
                    isOneChecked = true;
                }
            }
            if (!isOneChecked) makeSnackbar("Please select an option to continue");
        }
        return isOneChecked;
    }
}
