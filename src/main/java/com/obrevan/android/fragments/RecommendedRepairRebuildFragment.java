/*
 * Shows the repair, rebuild and replace items from a booking's recommended diagnostic options as a
 * checkable list, totals each checked item's total_cost, and moves on to the next quote screen.
 * inits reloads the booking from AppStore, setData builds the list and the first total, and
 * initAdapter gives that same list to the adapter. onItemClick flips one item and sums again;
 * onPause merges the list back into the booking and saves it to AppStore. The clean/adjust screen
 * opens this one when the booking has such items.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.RecommendedRepairRebuidAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.ConditionAnalysisDetailModel;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DiagnosticFlowVerification;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;

public class RecommendedRepairRebuildFragment extends BaseFragment implements AnyObjectReturnCallBack {
    BookingModel bookingModel;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.recomended_repair_rebuild_replcae_list)
    RecyclerView recomended_repair_rebuild_replcae_list;
    RecommendedRepairRebuidAdapter recommendedRepairRebuidAdapter;
    ArrayList<BookingModel.DiagnosticOptionItems> recommended_repair_replace_rebuild_list;
    @BindView(R.id.total_diagn_cost)
    TextView total_diagn_cost;

    public RecommendedRepairRebuildFragment() {
    }

    /**
     * Stores the booking directly; inits replaces it with the AppStore copy of the same id when
     * one exists.
     */
    public static RecommendedRepairRebuildFragment getInstance(BookingModel bookingModel) {
        RecommendedRepairRebuildFragment fragment = new RecommendedRepairRebuildFragment();
        fragment.bookingModel = bookingModel;
        return fragment;
    }

    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.title_services_quoteready_fragment)).enableBack();
    }

    protected void activityCreated(Bundle bundle) {
    }

    protected int getLayout() {
        return R.layout.fragment_recomended_repair_rebuild;
    }

    public void setEvents() {
    }

    public void inits() {
        if (this.bookingModel != null) {
            // The stored copy carries selections saved by onPause on this screen and on the
            // clean/adjust screen.
            BookingModel storedModel = AppStore.getInstance().getBookingModel().get(this.bookingModel.id);
            if (storedModel != null) {
                this.bookingModel = storedModel;
            }
        }
        setData();
        // initAdapter must follow setData, which creates the list the adapter is given.
        initAdapter();
    }

    private void initAdapter() {
        StaticMethods.initVerticalRecycler(getContext(), true, true, this.recomended_repair_rebuild_replcae_list);
        RecommendedRepairRebuidAdapter adapter = new RecommendedRepairRebuidAdapter(getContext(), this.recommended_repair_replace_rebuild_list, this);
        this.recommendedRepairRebuidAdapter = adapter;
        this.recomended_repair_rebuild_replcae_list.setAdapter(adapter);
    }

    @OnClick({R.id.btn_back, R.id.btn_next})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Back pops the back stack. Next goes to additional items when the booking has any;
        // otherwise to the diagnosis summary when there is no condition analysis, its
        // recommendation equals repair ignoring case, or it lacks an rq_id; otherwise to the
        // replacement discount screen.
        if (id != R.id.btn_back) {
            if (id == R.id.btn_next && this.bookingModel != null) {
                ConditionAnalysisDetailModel conditionAnalysisDetailModel = AppStore.getInstance().getConditionAnalysisDetailModel();
                if (this.bookingModel == null || this.bookingModel.additional_items == null || this.bookingModel.additional_items.size() <= 0) {
                    if (conditionAnalysisDetailModel == null || conditionAnalysisDetailModel.recommendation.toLowerCase().equals("repair") || conditionAnalysisDetailModel.rq_id == null) {
                        getFragmentActivity().replaceFragmentWithBackstack(DiagnosisSummaryFragment.getInstance(this.bookingModel), 200);
                    } else {
                        getFragmentActivity().replaceFragmentWithBackstack(ReplacementDiscountFragment.getInstance(this.bookingModel), 200);
                    }
                } else {
                    getFragmentActivity().replaceFragmentWithBackstack(AdditionalItemsFragment.getInstance(this.bookingModel), 200);
                }
            }
        } else {
            getFragmentManager().popBackStack();
        }
    }

    private void setData() {
        // Unlike the clean/adjust screen there is no bundle handling; the list is whatever
        // check_Repair_Rebuild_Replace_List returns for the options.
        this.recommended_repair_replace_rebuild_list = DiagnosticFlowVerification.check_Repair_Rebuild_Replace_List(this.bookingModel.diagnostic_options_recommended);
        this.total_diagn_cost.setText("Total $" + StaticMethods.getFormattedValue(setTotal()));
    }

    /**
     * Uses total_cost, not service_fee, for each checked item; e.g. checked items costing 150 and
     * 80, with a third unchecked, give 230.
     */
    private double setTotal() {
        double total = 0.0d;
        for (int i = 0; i < this.recommended_repair_replace_rebuild_list.size(); i++) {
            if (this.recommended_repair_replace_rebuild_list.get(i).is_checked) {
                total += this.recommended_repair_replace_rebuild_list.get(i).total_cost;
            }
        }
        return total;
    }

    public void onItemClick(Object obj) {
        // The adapter reports the tapped row's position; the item is toggled in place, then the
        // total and the rows are refreshed.
        int position = ((Integer) obj).intValue();
        this.recommended_repair_replace_rebuild_list.get(position).is_checked = !this.recommended_repair_replace_rebuild_list.get(position).is_checked;
        this.total_diagn_cost.setText("Total $" + StaticMethods.getFormattedValue(setTotal()));
        this.recommendedRepairRebuidAdapter.notifyDataSetChanged();
    }

    public void onPause() {
        super.onPause();
        if (this.bookingModel != null) {
            // Writes the current checks back so inits here or on the clean/adjust screen shows
            // them again.
            this.bookingModel.diagnostic_options_recommended = DiagnosticFlowVerification.Update_Diagnostic_Options_Recommended(this.bookingModel.diagnostic_options_recommended, this.recommended_repair_replace_rebuild_list);
            AppStore.getInstance().setBookingModel(this.bookingModel);
        }
    }
}
