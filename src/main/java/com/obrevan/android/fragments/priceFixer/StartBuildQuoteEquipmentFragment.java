/*
 * Shows a read-only summary of the chosen equipment as a vertical list. The list is taken from
 * priceFixerModel.priceFixerSplitOrPackageModel.summary. Nothing is selected on this screen: Next
 * always moves on to CongratulationsFragment with the same booking and model, and Back pops the
 * back stack.
 */
package com.obrevan.android.fragments.priceFixer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.StartBuildQuoteEquipmentAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.models.priceFixerModels.SummaryItem;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;

public class StartBuildQuoteEquipmentFragment extends BaseFragment {

    //forEquipmentView
    @BindView(R.id.main_text_quote)
    TextView mainTextQuote;
    @BindView(R.id.items_listview)
    RecyclerView itemsRecyclerView;
    StartBuildQuoteEquipmentAdapter itemsListAdapter;
    ArrayList<SummaryItem> mItemsList = new ArrayList<>();
    PriceFixerModel priceFixerModel;
    BookingModel selectedBooking;

    public static StartBuildQuoteEquipmentFragment getInstance(BookingModel bookingModel, PriceFixerModel priceFixerModel) {
        StartBuildQuoteEquipmentFragment fragment = new StartBuildQuoteEquipmentFragment();
        fragment.selectedBooking = bookingModel;
        fragment.priceFixerModel = priceFixerModel;
        return fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.title_buildquote_fragment_system_details)).enableBack().enableLogoutButton();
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
        forEquipmentView();
    }

    private void forEquipmentView() {
        // Uses the model's own list object, so the adapter shows exactly what the model holds;
        // this dereference needs priceFixerSplitOrPackageModel to be non-null.
        mItemsList = priceFixerModel.priceFixerSplitOrPackageModel.summary;
        mainTextQuote.setText("Here's the system summary for the equipment you've selected.");
        populateEquipmentList();
    }

    private void populateEquipmentList() {
        StaticMethods.initVerticalRecycler(getActivity(), itemsRecyclerView);
        // When the summary is null or empty, no adapter is attached and the list stays blank.
        if (mItemsList != null && mItemsList.size() > 0) {
            itemsListAdapter = new StartBuildQuoteEquipmentAdapter(getActivity(), mItemsList);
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
            // This step has no validation, unlike the filter and efficiency steps, so Next always
            // navigates.
            case R.id.btn_next:
                getFragmentActivity().replaceFragmentWithBackstack(CongratulationsFragment.getInstance(selectedBooking, priceFixerModel), 200);
                break;
        }
    }
}
