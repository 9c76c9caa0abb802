/*
 * Lists a booking's additional items in two sections, required and recommended, under a total
 * price. The total counts every required item and only the checked recommended ones. inits swaps
 * in the stored copy of the booking and builds both lists. The recommended adapter reports a
 * tapped position through onItemClick, which toggles that item and refreshes the total. onPause
 * merges the toggles back into the booking and saves it in AppStore. The next button opens either
 * a replacement discount screen or the diagnosis summary, depending on the stored condition
 * analysis.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.RecommendedAddtionalItem;
import com.obrevan.android.adapters.RequiredAddtionalItem;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.ConditionAnalysisDetailModel;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DiagnosticFlowVerification;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;

public class AdditionalItemsFragment extends BaseFragment implements AnyObjectReturnCallBack {
    /**
     * Set only through getInstance and not saved in arguments; every method that uses it checks it
     * for null first.
     */
    BookingModel bookingModel;

    public static AdditionalItemsFragment getInstance(BookingModel bookingModel) {
        AdditionalItemsFragment fragment = new AdditionalItemsFragment();
        fragment.bookingModel = bookingModel;
        return fragment;
    }

    @BindView(R.id.recom_rec_list)
    RecyclerView recom_rec_list;
    @BindView(R.id.req_list)
    RecyclerView req_list;
    @BindView(R.id.total_diagn_cost)
    TextView total_diagn_cost;
    @BindView(R.id.req_item_layout)
    LinearLayout req_item_layout;
    @BindView(R.id.rec_item_layout)
    LinearLayout rec_item_layout;

    @Override
    protected int getLayout() {
        return R.layout.fragment_additional_parts;
    }
    @Override
    protected void activityCreated(Bundle savedInstanceState) {}
    @Override
    public void setEvents() {}

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.title_additional_items)).enableBack();
    }

    @Override
    public void inits() {

        if (bookingModel != null) {
            // Prefers the copy saved in AppStore under the same id, so toggles saved by an earlier
            // onPause reappear when the screen is shown again. If the store has no entry, the
            // passed model is kept.
            BookingModel bookingModel = AppStore.getInstance().getBookingModel().get(this.bookingModel.id);
            if(bookingModel != null)
                this.bookingModel = bookingModel;
        }
        SetRecAndRecoList();
        // When there are no items, both lists stay null and setTotal returns 0, so the text shows
        // a zero total.
        total_diagn_cost.setText("Total $" + StaticMethods.getFormattedValue(setTotal()));
    }

    private void SetRecAndRecoList() {

        // If the booking has no additional items, neither list gets a layout manager or adapter,
        // and the section visibility keeps its layout defaults.
        if(bookingModel!=null && bookingModel.additional_items!=null && bookingModel.additional_items.size() != 0) {
            StaticMethods.initVerticalRecycler(getContext() , true, true, req_list);
            StaticMethods.initVerticalRecycler(getContext() , true, true, recom_rec_list);

            // The boolean passed with the recommended filter is false; both filters return lists
            // that the code below checks only by size.
            req_additionalItems = DiagnosticFlowVerification.check_Additional_ItemRequired_List(bookingModel.additional_items);
            rec_additionalItems = DiagnosticFlowVerification.check_Additional_Item_Recommended_List(bookingModel.additional_items , false);

            // An empty section hides both the list and its header layout.
            if (req_additionalItems.size() == 0) {
                req_list.setVisibility(View.GONE);
                req_item_layout.setVisibility(View.GONE);
            }else {
                req_list.setVisibility(View.VISIBLE);
                req_item_layout.setVisibility(View.VISIBLE);
                requiredAddtionalItem = new RequiredAddtionalItem(getContext(), req_additionalItems);
                req_list.setAdapter(requiredAddtionalItem);
            }

            if (rec_additionalItems.size() == 0) {
                recom_rec_list.setVisibility(View.GONE);
                rec_item_layout.setVisibility(View.GONE);
            }else {
                recom_rec_list.setVisibility(View.VISIBLE);
                rec_item_layout.setVisibility(View.VISIBLE);
                // Passing this as the callback is what routes taps on recommended items to
                // onItemClick.
                recommendedAddtionalItem = new RecommendedAddtionalItem(getContext(), rec_additionalItems, this);
                recom_rec_list.setAdapter(recommendedAddtionalItem);
            }
        }
    }

    RecommendedAddtionalItem recommendedAddtionalItem;
    RequiredAddtionalItem requiredAddtionalItem;
    /**
     * Null until SetRecAndRecoList finds items; setTotal and onPause both guard against that.
     */
    ArrayList<BookingModel.AdditionalItem> rec_additionalItems;
    ArrayList<BookingModel.AdditionalItem> req_additionalItems;

    @Override
    public void onItemClick(Object obj) {
        // obj is an Integer position into rec_additionalItems, the same list the recommended
        // adapter was given.
        int position = (Integer) obj;
        rec_additionalItems.get(position).is_checked = !rec_additionalItems.get(position).is_checked;
        total_diagn_cost.setText("Total $" + StaticMethods.getFormattedValue(setTotal()));
        recommendedAddtionalItem.notifyDataSetChanged();
    }

    /**
     * Example: required items at 40 and 10, plus recommended items at 25 (checked) and 15
     * (unchecked), give 75.
     */
    private double setTotal() {
        double total = 0.0;
        for (int i = 0; req_additionalItems != null && i < req_additionalItems.size(); i++) {
            total += req_additionalItems.get(i).price;
        }
        for (int i = 0; rec_additionalItems != null && i < rec_additionalItems.size(); i++) {
            if(rec_additionalItems.get(i).is_checked)
                total += rec_additionalItems.get(i).price;
        }

        return total;
    }

    @OnClick({R.id.btn_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.btn_next:
                if (bookingModel != null) {
                    ConditionAnalysisDetailModel conditionAnalysisDetailModel = AppStore.getInstance().getConditionAnalysisDetailModel();
                    // The discount screen opens only when a condition analysis exists, its
                    // recommendation is not "repair" in any letter case, and rq_id is set. In
                    // every other case the summary opens. With no booking, nothing happens.
                    if (conditionAnalysisDetailModel != null && !conditionAnalysisDetailModel.recommendation.toLowerCase().equals("repair") && conditionAnalysisDetailModel.rq_id != null)
                        getFragmentActivity().replaceFragmentWithBackstack(ReplacementDiscountFragment.getInstance(bookingModel), 200);
                    else
                        getFragmentActivity().replaceFragmentWithBackstack(DiagnosisSummaryFragment.getInstance(bookingModel), 200);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Merges the recommended list, which holds the user's check marks, back into the full item
        // list before storing, so required items are kept as well.
        if (bookingModel != null && rec_additionalItems != null) {
            bookingModel.additional_items = DiagnosticFlowVerification.Update_Additional_Items(bookingModel.additional_items, rec_additionalItems);
            AppStore.getInstance().setBookingModel(bookingModel);
        }
    }
}
