/*
 * Lets the user choose one filter type from priceFixerModel.filters and stores its slug in
 * priceFixerModel.selectedFilterSlug. Row taps arrive through the adapter callback at
 * maintainSelectedItemList, which keeps at most one row checked. Next proceeds to the humidifier
 * step only if validateForNext finds a checked row; Back pops the back stack. The checked flags
 * are written onto the model's own items.
 */
package com.obrevan.android.fragments.priceFixer;

import android.os.Bundle;
import android.view.View;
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
import com.obrevan.android.models.priceFixerModels.PriceFixerSubModel;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;

public class StartBuildQuoteFilterFragment extends BaseFragment {

    //    forFilterView
    @BindView(R.id.main_text_quote)
    TextView mainTextQuote;
    @BindView(R.id.items_listview)
    RecyclerView itemsRecyclerView;
    StartBuildQuoteFilterAdapter itemsListAdapter;
    ArrayList<PriceFixerSubModel> mItemsList = new ArrayList<>();
    /**
     * Holds the slug of the checked filter, or an empty string after a tap unchecks it; each tap
     * copies it to priceFixerModel.selectedFilterSlug.
     */
    String selectedFilter = "";
    PriceFixerModel priceFixerModel;
    BookingModel selectedBooking;

    public static StartBuildQuoteFilterFragment getInstance(BookingModel bookingModel, PriceFixerModel priceFixerModel) {
        StartBuildQuoteFilterFragment fragment = new StartBuildQuoteFilterFragment();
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
        forFilterView();
    }

    private void forFilterView() {
        // Shares the model's list rather than copying it, so isChecked changes made here can be
        // seen by anything that reads priceFixerModel.filters.
        mItemsList = priceFixerModel.filters;
        mainTextQuote.setText("Which type of filter sounds right for you?");
        populateFilterList();
    }

    private void populateFilterList() {
        StaticMethods.initVerticalRecycler(getActivity(), itemsRecyclerView);
        // When filters is null or empty, no adapter is attached and the screen shows an empty
        // list.
        if (mItemsList != null && mItemsList.size() > 0) {
            itemsListAdapter = new StartBuildQuoteFilterAdapter(getActivity(), mItemsList, new AnyObjectReturnCallBack() {
                @Override
                public void onItemClick(Object object) {
                    maintainSelectedItemList((PriceFixerSubModel) object);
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
                // Stays on this screen when no filter is checked; validateForNext has already
                // shown the snackbar.
                if (!validateForNext()) {
                    break;
                }
                getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuoteHumidifierFragment.getInstance(selectedBooking, priceFixerModel), 200);
                break;
        }
    }


    /**
     * Toggles the tapped item, then unchecks each item whose slug differs from the tapped one,
     * comparing slugs ignoring case. For example, with the first filter checked, tapping the
     * second checks it, unchecks the first and stores the second's slug. Tapping the second again
     * stores an empty slug. Items with the same slug as the tapped one keep their state.
     */
    public void maintainSelectedItemList(PriceFixerSubModel item) {
        if (item.isChecked) {
            item.isChecked = false;
            selectedFilter = "";
        } else {
            item.isChecked = true;
            selectedFilter = item.slug;
        }
        for (PriceFixerSubModel model : mItemsList) {
            if (!model.slug.equalsIgnoreCase(item.slug)) {
                model.isChecked = false;
            }
        }
        itemsListAdapter.notifyDataSetChanged();
        priceFixerModel.selectedFilterSlug = selectedFilter;
    }

    /**
     * Returns true if any item is checked. The loop also leaves selectedFilter at the slug of the
     * last checked item but does not write it to the model. A null or empty list returns false
     * without a snackbar.
     */
    private boolean validateForNext() {
        boolean valid = false;
        if (mItemsList != null && mItemsList.size() > 0) {
            for (PriceFixerSubModel model : mItemsList) {
                if (model.isChecked) {
                    selectedFilter = model.slug;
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
