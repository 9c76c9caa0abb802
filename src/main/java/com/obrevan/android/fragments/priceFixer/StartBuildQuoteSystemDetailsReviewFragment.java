/*
 * Shows the chosen system's quote as a list of headed sections with priced lines, plus its total
 * and tier. It offers three ways onward: the guarantee page, back to change the selection, or on
 * to the next step. getInstance takes the split-or-package model out of the PriceFixerModel. inits
 * copies that model's items, and initData flattens them into header and content rows for a
 * MultiViewTypeAdapter. The PriceFixerModel and booking are passed on unchanged to the next
 * fragment.
 */
package com.obrevan.android.fragments.priceFixer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.MultiViewTypeAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.fragments.WebViewFragment;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.priceFixerModels.DataItem;
import com.obrevan.android.models.priceFixerModels.ItemModel;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.models.priceFixerModels.PriceFixerSplitOrPackageModel;
import com.obrevan.android.models.priceFixerModels.QuoteSystemDetails;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;

public class StartBuildQuoteSystemDetailsReviewFragment extends BaseFragment {
    @BindView(R.id.main_text_quote)
    TextView mainTextQuote;
    @BindView(R.id.btn_details)
    TextView btnDetails;
    @BindView(R.id.btn_review)
    TextView btnReview;
    @BindView(R.id.details_list)
    RecyclerView detailsList;
    @BindView(R.id.title_post)
    TextView titlePost;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_pref)
    TextView tvPref;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.modify_my_selection)
    Button modify_my_selection;
    ArrayList<ItemModel> itemsList = new ArrayList<>();
    PriceFixerSplitOrPackageModel priceFixerSplitOrPackageModel;
    BookingModel selectedBooking;

    PriceFixerModel priceFixerModel;

    /**
     * Reads priceFixerModel.priceFixerSplitOrPackageModel at once, so priceFixerModel must be
     * non-null and that field should be set before this screen opens.
     */
    public static StartBuildQuoteSystemDetailsReviewFragment getInstance(BookingModel selectedBooking, PriceFixerModel priceFixerModel) {
        StartBuildQuoteSystemDetailsReviewFragment startBuildQuoteSystemDetailsReviewFragment = new StartBuildQuoteSystemDetailsReviewFragment();
        startBuildQuoteSystemDetailsReviewFragment.selectedBooking = selectedBooking;
        startBuildQuoteSystemDetailsReviewFragment.priceFixerModel = priceFixerModel;
        startBuildQuoteSystemDetailsReviewFragment.priceFixerSplitOrPackageModel = priceFixerModel.priceFixerSplitOrPackageModel;
        return startBuildQuoteSystemDetailsReviewFragment;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_start_build_quote_systemdetails;
    }

    @Override
    protected void activityCreated(Bundle bundle) {

    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar
                .setTitle("System Detail")
                .enableBack()
                .enableLogoutButton();
    }

    @Override
    public void inits() {
        // itemsList is pointed at the model's own list, not a copy, and is what initData walks.
        itemsList = priceFixerSplitOrPackageModel.items;
        initData();
        // The same formatted total fills both tvTotal and tvPrice.
        tvTotal.setText(StaticMethods.getFormattedValue(priceFixerSplitOrPackageModel.total));
        tvPrice.setText(StaticMethods.getFormattedValue(priceFixerSplitOrPackageModel.total));
        tvPref.setText(priceFixerSplitOrPackageModel.tier);
    }


    private void initData() {

        ArrayList<QuoteSystemDetails> quoteDetailsList = new ArrayList<>();
        // Each item adds a header row with its heading and type, then one content row per data
        // entry with its title and price; two items with 2 and 3 entries give 2 + 2 + 3 = 7 rows
        // in that order. Each item's data list must be non-null.
        for (int j = 0; j < itemsList.size(); j++) {
            ItemModel model = itemsList.get(j);
            quoteDetailsList.add(new QuoteSystemDetails(model.heading, model.type, QuoteSystemDetails.HEADER_TYPE));
            for (int i = 0; i < model.data.size(); i++) {
                DataItem dataItem = model.data.get(i);
                quoteDetailsList.add(new QuoteSystemDetails(dataItem.title, dataItem.price, QuoteSystemDetails.CONTENT_TYPE));
            }

        }

        StaticMethods.initVerticalRecycler(getActivity(), detailsList);
        MultiViewTypeAdapter multiViewTypeAdapter = new MultiViewTypeAdapter(quoteDetailsList, getActivity());
        detailsList.setItemAnimator(new DefaultItemAnimator());
        detailsList.setAdapter(multiViewTypeAdapter);
        // Nested scrolling is turned off so the list does not take part in a scrolling parent's
        // nested scroll.
        detailsList.setNestedScrollingEnabled(false);


    }

    @Override
    public void setEvents() {
        // A View keeps one click listener, so whichever of this listener and the one the view
        // binding attaches is set last handles taps on btnReview.
        btnReview.setOnClickListener(new WebViewListner());
    }

    @OnClick({R.id.next_btn, R.id.modify_my_selection, R.id.btn_review})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_review:

                new WebViewListner();
                break;
            case R.id.modify_my_selection:
                // Looks up where StartBuildQuoteEfficiencyFragment sits in the activity's fragment
                // record and passes the position one past it to actionBackTill.
                int index = getFragmentActivity().getIndex(StartBuildQuoteEfficiencyFragment.class.getName()) + 1;
                getFragmentActivity().actionBackTill(index);
                break;
            case R.id.next_btn:
                // Carries the same booking and model on to the general step.
                getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuoteGeneralFragment.getInstance(selectedBooking, priceFixerModel), 200);
                break;
        }
    }

    /**
     * Opens the WebViewFragment for OUR_GUARANTEE through the same back-stack replace used for the
     * next step.
     */
    private class WebViewListner implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            getFragmentActivity().replaceFragmentWithBackstack(WebViewFragment.newInstance(AppFlowConstants.OUR_GUARANTEE), 200);
        }
    }

}
