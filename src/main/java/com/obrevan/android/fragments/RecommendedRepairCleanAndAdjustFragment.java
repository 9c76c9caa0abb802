/*
 * Shows the clean-and-adjust items from a booking's recommended diagnostic options as a checkable
 * list with a running total, and decides which screen comes next. inits reloads the booking from
 * AppStore, works out the repair/rebuild/replace list, builds the clean/adjust list and its total
 * in setData, then gives that same list to the adapter. Row taps come back through onItemClick,
 * which flips is_checked on the shared items and rewrites the total; a checked maintenance bundle
 * replaces the sum with the bundle charge. onPause merges the edited list back into the booking
 * and saves it to AppStore, where the next inits picks it up.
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
import com.obrevan.android.adapters.RecommendedRepairCleanAndAdjustAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.ConditionAnalysisDetailModel;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DiagnosticFlowVerification;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;

public class RecommendedRepairCleanAndAdjustFragment extends BaseFragment implements AnyObjectReturnCallBack {
    BookingModel bookingModel;
    RecommendedRepairCleanAndAdjustAdapter recommendedRepairCleanAndAdjustAdapter;
    /**
     * Starts empty so setTotal sums to zero when the booking has no recommended options; setData
     * replaces it otherwise, and the adapter shares the same instance, so checks changed in
     * onItemClick show on the next notifyDataSetChanged.
     */
    ArrayList<BookingModel.DiagnosticOptionItems> recommended_clean_adjust_list = new ArrayList<>();
    /**
     * Filled in inits and read only by onViewClicked: a non-empty list sends Next to
     * RecommendedRepairRebuildFragment.
     */
    ArrayList<BookingModel.DiagnosticOptionItems> repair_rebuild_replace_List;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.clean_adjust_list)
    RecyclerView clean_adjust_list;
    @BindView(R.id.total_diagn_cost)
    TextView total_diagn_cost;
    @BindView(R.id.txt1)
    TextView txt1;

    public RecommendedRepairCleanAndAdjustFragment() {
    }

    /**
     * Sets the booking directly on the field; inits later swaps it for the copy held in AppStore
     * under the same id when there is one.
     */
    public static RecommendedRepairCleanAndAdjustFragment getInstance(BookingModel bookingModel) {
        RecommendedRepairCleanAndAdjustFragment fragment = new RecommendedRepairCleanAndAdjustFragment();
        fragment.bookingModel = bookingModel;
        return fragment;
    }

    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.title_services_quoteready_fragment)).enableBack();
    }

    protected void activityCreated(Bundle bundle) {
    }

    protected int getLayout() {
        return R.layout.fragment_recomended_repair_clean_ajust;
    }

    public void setEvents() {
    }

    public void inits() {
        if (this.bookingModel != null) {
            // Prefers the AppStore copy so selections saved by onPause, here or on other screens
            // of the flow, show again when this screen is rebuilt.
            BookingModel storedModel = AppStore.getInstance().getBookingModel().get(this.bookingModel.id);
            if (storedModel != null) {
                this.bookingModel = storedModel;
            }
        }
        // Read from the options before setData runs, because setData can insert a new bundle at
        // index 0 of this same list.
        this.repair_rebuild_replace_List = DiagnosticFlowVerification.check_Repair_Rebuild_Replace_List(this.bookingModel.diagnostic_options_recommended);
        setData();
        // The adapter is created after setData, since setData may assign a new list to
        // recommended_clean_adjust_list and the adapter takes whichever list the field holds at
        // this point.
        initAdapter();
    }

    private void initAdapter() {
        StaticMethods.initVerticalRecycler(getContext(), true, true, this.clean_adjust_list);
        RecommendedRepairCleanAndAdjustAdapter adapter = new RecommendedRepairCleanAndAdjustAdapter(getContext(), this.recommended_clean_adjust_list, this.bookingModel, this);
        this.recommendedRepairCleanAndAdjustAdapter = adapter;
        this.clean_adjust_list.setAdapter(adapter);
    }

    /**
     * Builds the list and sets the total. If there are no recommended options,
     * recommended_clean_adjust_list stays empty, so the total is zero and the list shows no rows.
     */
    private void setData() {
        // Keeps only the clean/adjust entries of the recommended options, as chosen by
        // DiagnosticFlowVerification.
        if (!(this.bookingModel == null || this.bookingModel.diagnostic_options_recommended == null || this.bookingModel.diagnostic_options_recommended.size() == 0)) {
            this.recommended_clean_adjust_list = DiagnosticFlowVerification.check_Clean_Adjust_List(this.bookingModel.diagnostic_options_recommended);
        }
        // A bundle already at the head of the recommended options is inserted at index 0 of the
        // display list so it is the first row.
        if (!(this.bookingModel == null || this.bookingModel.diagnostic_options_recommended == null || this.bookingModel.diagnostic_options_recommended.size() == 0 || !this.bookingModel.diagnostic_options_recommended.get(0).option.equals("Maintenance Bundle"))) {
            this.recommended_clean_adjust_list.add(0, this.bookingModel.diagnostic_options_recommended.get(0));
        }
        // This first branch covers a booking with no options, one that already starts with a
        // bundle, at most one clean/adjust row, no services, or a first service titled Tune Up in
        // any case; only the else branch builds a new bundle. Example: no bundle, three
        // clean/adjust rows and a first service titled something else take the else branch.
        if (this.bookingModel == null || this.bookingModel.diagnostic_options_recommended == null || this.bookingModel.diagnostic_options_recommended.size() == 0 || this.bookingModel.diagnostic_options_recommended.get(0).option.equals("Maintenance Bundle") || this.recommended_clean_adjust_list == null || this.recommended_clean_adjust_list.size() <= 1 || this.bookingModel == null || this.bookingModel.services == null || this.bookingModel.services.get(0).getTitle().equalsIgnoreCase("Tune Up")) {
            // Without a checked bundle the total is the sum of checked service fees, e.g. rows of
            // 40 and 25 with only the first checked show 40; a checked bundle shows the bundle
            // charge instead, or 99.0 when no charge is set.
            if (this.bookingModel == null || this.bookingModel.diagnostic_options_recommended == null || this.bookingModel.diagnostic_options_recommended.size() == 0 || !this.bookingModel.diagnostic_options_recommended.get(0).option.equals("Maintenance Bundle") || !this.bookingModel.diagnostic_options_recommended.get(0).is_checked) {
                this.total_diagn_cost.setText("Total $" + StaticMethods.getFormattedValue(setTotal()));
                return;
            } else if (this.bookingModel == null || this.bookingModel.bundle_charges == null) {
                this.total_diagn_cost.setText("Total $" + StaticMethods.getFormattedValue(99.0d));
                return;
            } else {
                // bundle_charges is parsed with Double.parseDouble, so a non-numeric string throws
                // NumberFormatException here.
                this.total_diagn_cost.setText("Total $" + StaticMethods.getFormattedValue(Double.parseDouble(this.bookingModel.bundle_charges)));
                return;
            }
        } else {
            // Several clean/adjust items without a bundle: prepend a checked maintenance bundle
            BookingModel.DiagnosticOptionItems diagnosticOptionItems = new BookingModel().new DiagnosticOptionItems();
            diagnosticOptionItems.id = "-1";
            diagnosticOptionItems.option = "Maintenance Bundle";
            diagnosticOptionItems.is_checked = true;
            if (this.bookingModel == null || this.bookingModel.bundle_charges == null) {
                diagnosticOptionItems.service_fee = 99.0d;
            } else {
                // The fee keeps its cents, as the shown total does: a charge of "89.50" stores
                // 89.50 here.
                diagnosticOptionItems.service_fee = Double.parseDouble(this.bookingModel.bundle_charges);
            }
            // Inserted into the booking's own options as well as the display list, so onPause
            // passes on a list that already starts with the bundle.
            this.bookingModel.diagnostic_options_recommended.add(0, diagnosticOptionItems);
            this.recommended_clean_adjust_list.add(0, diagnosticOptionItems);
            // Every row, the new bundle included, starts checked, so the quote opens with the full
            // bundle selected.
            for (int i = 0; i < this.recommended_clean_adjust_list.size(); i++) {
                this.recommended_clean_adjust_list.get(i).is_checked = true;
            }
            // The total shows the bundle charge, not the sum of the checked rows, and 99.0 when no
            // charge is set.
            if (this.bookingModel == null || this.bookingModel.bundle_charges == null) {
                this.total_diagn_cost.setText("Total $" + StaticMethods.getFormattedValue(99.0d));
                return;
            }
            this.total_diagn_cost.setText("Total $" + StaticMethods.getFormattedValue(Double.parseDouble(this.bookingModel.bundle_charges)));
            return;
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_next})
    public void onViewClicked(View view) {
        // Back pops the back stack; Next picks the first screen that applies:
        // repair/rebuild/replace items, then additional items, then the diagnosis summary, and
        // otherwise the replacement discount screen.
        int id = view.getId();
        if (id != R.id.btn_back) {
            if (id == R.id.btn_next && this.bookingModel != null) {
                ConditionAnalysisDetailModel conditionAnalysisDetailModel = AppStore.getInstance().getConditionAnalysisDetailModel();
                if (this.repair_rebuild_replace_List == null || this.repair_rebuild_replace_List.size() == 0) {
                    if (this.bookingModel == null || this.bookingModel.additional_items == null || this.bookingModel.additional_items.size() <= 0) {
                        // The summary is chosen when there is no condition analysis, when its
                        // recommendation lower-cased equals repair (so Repair and REPAIR also
                        // match), or when it has no rq_id.
                        if (conditionAnalysisDetailModel == null || conditionAnalysisDetailModel.recommendation.toLowerCase().equals("repair") || conditionAnalysisDetailModel.rq_id == null) {
                            getFragmentActivity().replaceFragmentWithBackstack(DiagnosisSummaryFragment.getInstance(this.bookingModel), 200);
                        } else {
                            getFragmentActivity().replaceFragmentWithBackstack(ReplacementDiscountFragment.getInstance(this.bookingModel), 200);
                        }
                    } else {
                        getFragmentActivity().replaceFragmentWithBackstack(AdditionalItemsFragment.getInstance(this.bookingModel), 200);
                    }
                } else {
                    getFragmentActivity().replaceFragmentWithBackstack(RecommendedRepairRebuildFragment.getInstance(this.bookingModel), 200);
                }
            }
        } else {
            getFragmentManager().popBackStack();
        }
    }

    public void onItemClick(Object obj) {
        // The adapter passes the tapped row's position as an Integer.
        int position = ((Integer) obj).intValue();
        // Bundle rows match case-insensitively here, while setData compares the option text
        // exactly.
        if (this.recommended_clean_adjust_list != null && this.recommended_clean_adjust_list.get(position).option.equalsIgnoreCase("Maintenance Bundle")) {
            this.recommended_clean_adjust_list.get(position).is_checked = !this.recommended_clean_adjust_list.get(position).is_checked;
            // Unchecking the bundle records is_bundle_selected as 0 and falls back to the sum of
            // checked rows, which keep their current checks; checking it records 1 and shows the
            // bundle charge, or 99.0.
            if (this.recommended_clean_adjust_list == null || !this.recommended_clean_adjust_list.get(position).is_checked) {
                if (this.bookingModel != null) {
                    this.bookingModel.is_bundle_selected = "0";
                }
                this.total_diagn_cost.setText("Total $" + StaticMethods.getFormattedValue(setTotal()));
            } else {
                if (this.bookingModel != null) {
                    this.bookingModel.is_bundle_selected = "1";
                }
                if (this.bookingModel == null || this.bookingModel.bundle_charges == null) {
                    this.total_diagn_cost.setText("Total $" + StaticMethods.getFormattedValue(99.0d));
                } else {
                    this.total_diagn_cost.setText("Total $" + StaticMethods.getFormattedValue(Double.parseDouble(this.bookingModel.bundle_charges)));
                }
            }
            // Checking the bundle rechecks every row, so the bundle always comes with all items
            // selected.
            if (this.recommended_clean_adjust_list != null && this.recommended_clean_adjust_list.get(position).is_checked) {
                for (int i = 0; i < this.recommended_clean_adjust_list.size(); i++) {
                    this.recommended_clean_adjust_list.get(i).is_checked = true;
                }
            }
        } else {
            // Any other row just flips and the total is summed again, which includes the bundle
            // row's own service_fee while that row is still checked.
            this.recommended_clean_adjust_list.get(position).is_checked = !this.recommended_clean_adjust_list.get(position).is_checked;
            this.total_diagn_cost.setText("Total $" + StaticMethods.getFormattedValue(setTotal()));
        }
        // Redraws all rows, since a bundle tap can change the check state of every item.
        this.recommendedRepairCleanAndAdjustAdapter.notifyDataSetChanged();
    }

    /**
     * Sums service_fee over checked rows only; an empty list gives 0.0.
     */
    private double setTotal() {
        double total = 0.0d;
        for (int i = 0; i < this.recommended_clean_adjust_list.size(); i++) {
            if (this.recommended_clean_adjust_list.get(i).is_checked) {
                total += this.recommended_clean_adjust_list.get(i).service_fee;
            }
        }
        return total;
    }

    public void onPause() {
        super.onPause();
        if (this.bookingModel != null) {
            // Merges the edited checks back into the booking's options and stores the booking so
            // inits and later screens read the same selections.
            this.bookingModel.diagnostic_options_recommended = DiagnosticFlowVerification.Update_Diagnostic_Options_Recommended(this.bookingModel.diagnostic_options_recommended, this.recommended_clean_adjust_list);
            AppStore.getInstance().setBookingModel(this.bookingModel);
        }
    }
}
