/*
 * Lets the user pick exactly one system tier from PriceFixerModel.tierItems, shown in a
 * RecyclerView. inits points tierItems at the model's list and pre-checks the tier whose title
 * matches selectedEfficiency. setEvents then builds the adapter, whose item callback goes to
 * maintainSelectedItemList. Each click updates the isChecked flags on the shared TierItem objects
 * and writes the chosen tier to priceFixerModel.selectedTier. Next continues to the WARRANTY
 * static-text step only when some item is checked.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.StartBuildQuotePreferenceAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.fragments.priceFixer.StartBuildQuoteStaticText;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.models.priceFixerModels.TierItem;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;

public class StartBuildQuotePreferenceFragment extends BaseFragment {
    PriceFixerModel priceFixerModel;
    BookingModel selectedBooking;
    @BindView(R.id.main_text_quote)
    TextView mainTextQuote;
    @BindView(R.id.items_listview)
    RecyclerView tempItemsRecyclerView;
    /**
     * Replaced in inits by the model's own list, so isChecked changes made here are visible to the
     * model and to the adapter.
     */
    private ArrayList<TierItem> tierItems = new ArrayList<>();
    StartBuildQuotePreferenceAdapter startBuildQuotePreferenceAdapter;

    public static StartBuildQuotePreferenceFragment getInstance(BookingModel bookingModel, PriceFixerModel pModel) {
        StartBuildQuotePreferenceFragment fragment = new StartBuildQuotePreferenceFragment();
        fragment.selectedBooking = bookingModel;
        fragment.priceFixerModel = pModel;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.start_build_quote_list_fragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.title_buildquote_fragment)).enableBack().enableLogoutButton();
    }

    @Override
    public void inits() {
        tierItems = priceFixerModel.tierItems;
        if (tierItems != null) {
            setSelectedPreferenceChecked();
        }
    }

    /**
     * The tier value of the checked item, or an empty string when none is checked.
     */
    String selectedTierSlug = "";

    @Override
    public void setEvents() {
        mainTextQuote.setText("Select your system preference Next");
        StaticMethods.initVerticalRecycler(getActivity(), tempItemsRecyclerView);
        // With a null or empty list no adapter is set. Next then returns false from
        // validateForNext without any snackbar.
        if (tierItems != null && tierItems.size() > 0) {
            startBuildQuotePreferenceAdapter = new StartBuildQuotePreferenceAdapter(getActivity(), tierItems, new AnyObjectReturnCallBack() {
                @Override
                public void onItemClick(Object obj) {
                    TierItem model = (TierItem) obj;
                    maintainSelectedItemList(model);
                }
            });
            tempItemsRecyclerView.setAdapter(startBuildQuotePreferenceAdapter);
            startBuildQuotePreferenceAdapter.notifyDataSetChanged();
        }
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
                getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuoteStaticText.getInstance(selectedBooking, priceFixerModel, AppFlowConstants.WARRANTY), 200);
                break;
        }
    }

    /**
     * Does not stop at the first match: if several titles match, all are checked and the last
     * one's tier is kept. A null title throws, the catch prints it, and any items already matched
     * stay checked.
     */
    private void setSelectedPreferenceChecked() {
        try {
            for (int i = 0; i < tierItems.size(); i++) {
                if (tierItems.get(i).title.equalsIgnoreCase(priceFixerModel.selectedEfficiency)) {
                    tierItems.get(i).isChecked = true;
                    selectedTierSlug = tierItems.get(i).tier;
                    priceFixerModel.selectedTier = selectedTierSlug;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }



    /**
     * Toggles the clicked item and unchecks every other one, so at most one stays checked. For
     * example, with A checked, clicking B checks B, unchecks A and C, and sets the tier to B's;
     * clicking B again unchecks it and clears the tier. contains and indexOf rely on TierItem
     * equality; an item not found only refreshes the list and rewrites the current tier.
     */
    public void maintainSelectedItemList(TierItem tempItem) {
        if (tierItems.contains(tempItem)) {
            int index = tierItems.indexOf(tempItem);
            TierItem model = tierItems.get(index); //Get the specific item.
            if (model.isChecked) {
                model.isChecked = false;
                selectedTierSlug = "";
            } else {
                model.isChecked = true;
                selectedTierSlug = model.tier;
            }

            for (int i = 0; i < tierItems.size(); i++) {
                TierItem selectItem = tierItems.get(i);
                if (i != index) {
                    selectItem.isChecked = false;
                }
            }

        }
        startBuildQuotePreferenceAdapter.notifyDataSetChanged();
        // The model is updated on every click, so both Back and Next leave it holding the latest
        // choice.
        priceFixerModel.selectedTier = selectedTierSlug;
    }

    /**
     * Returns true if any item is checked; otherwise it shows a snackbar, but only when the list
     * is non-empty.
     */
    private boolean validateForNext() {
        boolean selected = false;
        if (tierItems != null && tierItems.size() > 0) {
            for (TierItem objectTempData : tierItems) {
                if (objectTempData.isChecked)
                    selected = true;
            }
            if (selected) {
            } else {
                makeSnackbar("Please select an option to continue");
            }
        }
        return selected;
    }


}
