/*
 * Shows the humidifier options from the shared price-fixer model as a single-choice list and moves
 * on to the UV screen once one is chosen. inits fills the list, and each tap from the adapter goes
 * to maintainSelectedItemList. That method flips the tapped option, clears the others and writes
 * the chosen slug, or an empty string, back into the model. The next button checks that some
 * option is still marked before replacing this screen.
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

public class StartBuildQuoteHumidifierFragment extends BaseFragment {
    @BindView(R.id.items_listview)
    RecyclerView itemsRecyclerView;
    @BindView(R.id.main_text_quote)
    TextView mainTextQuote;
    /**
     * After inits this points at the model's own humidifier list, so isChecked flags set here are
     * the ones the adapter draws and the model keeps.
     */
    ArrayList<PriceFixerSubModel> mItemsList = new ArrayList<>();
    /**
     * An empty string means nothing is chosen.
     */
    String selectedHumidifierSlug = "";
    StartBuildQuoteFilterAdapter itemsListAdapter;
    BookingModel selectedBooking;
    PriceFixerModel priceFixerModel;

    public static StartBuildQuoteHumidifierFragment getInstance(BookingModel model, PriceFixerModel priceFixerModel) {
        final StartBuildQuoteHumidifierFragment fragment = new StartBuildQuoteHumidifierFragment();
        fragment.selectedBooking = model;
        fragment.priceFixerModel = priceFixerModel;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.start_build_quote_list_fragment;
    }

    @Override
    protected void getTitleBar(TitleBar title) {
        title.setTitle(getString(R.string.title_buildquote_fragment)).enableBack().enableLogoutButton();
    }

    @Override
    public void setEvents() {

    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void inits() {
        forHumidifierView();
    }

    private void forHumidifierView() {
        mItemsList = priceFixerModel.humidifiers;
        mainTextQuote.setText("Which type of humidifier sounds right for you?");
        populateHumidifierList();
    }




    private void populateHumidifierList() {

        // The layout manager is set even when there are no options; in that case no adapter is
        // attached and the list stays blank.
        StaticMethods.initVerticalRecycler(getActivity(), itemsRecyclerView);
        if (mItemsList != null && mItemsList.size() > 0) {
            itemsListAdapter = new StartBuildQuoteFilterAdapter(getActivity(), mItemsList, new AnyObjectReturnCallBack() {
                @Override
                public void onItemClick(Object anyObject) {
                    maintainSelectedItemList((PriceFixerSubModel) anyObject);

                }
            });
            itemsRecyclerView.setAdapter(itemsListAdapter);
            itemsListAdapter.notifyDataSetChanged();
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
                // The UV screen gets the same model, which carries selectedHumidifierSlug forward.
                getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuoteUVFragment.getInstance(selectedBooking, priceFixerModel),200);

                break;
        }
    }

    /**
     * Toggles the tapped option: tapping a checked option unchecks it and clears the slug. Every
     * option with a different slug is then unchecked, so at most one distinct slug stays marked;
     * options sharing the tapped slug keep their flag.
     */
    public void maintainSelectedItemList(PriceFixerSubModel anyObject) {
        if (anyObject.isChecked) {
            anyObject.isChecked = false;
            selectedHumidifierSlug = "";
        } else {
            anyObject.isChecked = true;
            selectedHumidifierSlug = anyObject.slug;
        }

        // Only one humidifier can be selected at a time
        for (PriceFixerSubModel localpl : mItemsList) {
            if (!localpl.slug.equalsIgnoreCase(anyObject.slug))
                localpl.isChecked = false;
        }
        // Redraws all rows, since any of them may have changed state.
        itemsListAdapter.notifyDataSetChanged();
        priceFixerModel.selectedHumidifierSlug = selectedHumidifierSlug;
    }
    /**
     * Passes only when at least one option is checked; when several are, the last one in list
     * order sets the slug. With a null or empty list it returns false without a message, so next
     * does nothing.
     */
    private boolean validateForNext() {
        boolean isValid = false;
        if (mItemsList != null && mItemsList.size() > 0) {
            for (PriceFixerSubModel pl : mItemsList) {
                if (pl.isChecked) {
                    selectedHumidifierSlug = pl.slug;
                    isValid = true;
                }
            }
            if (!isValid) {
                makeSnackbar("Please select an option to continue");
            }

        }
        return isValid;
    }
}
