/*
 * Shows the required repairs of a booking as a list with their summed cost, then on Next asks the
 * server for the booking's service agreement status and opens the next screen based on the answer.
 * inits replaces the passed booking with the AppStore copy of the same id when one exists. It then
 * splits the recommended options into a clean/adjust list and a repair/rebuild/replace list. Those
 * two lists, together with the condition analysis read from AppStore on Next, decide which
 * fragment replaces this one. onPause writes the booking back to AppStore, so later screens see
 * the isPackageEnable flag and the cleared package selection set here.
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
import com.obrevan.android.adapters.RequiredRepairsAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.ConditionAnalysisDetailModel;
import com.obrevan.android.models.ServiceAgreementCheckModel;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DiagnosticFlowVerification;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.viewmodels.Resource;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.TreeMap;

public class RequiredRepairsFragment extends BaseFragment {

    @BindView(R.id.required_list)
    RecyclerView required_list;
    @BindView(R.id.total_diagn_cost)
    TextView total_diagn_cost;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.txt1)
    TextView txt1;

    /**
     * The booking is stored straight into the field rather than into an arguments bundle, and
     * inits reads it later.
     */
    public static RequiredRepairsFragment getInstance(BookingModel bookingModel) {
        RequiredRepairsFragment requiredRepairsFragment = new RequiredRepairsFragment();
        requiredRepairsFragment.bookingModel = bookingModel;
        return requiredRepairsFragment;
    }

    BookingModel bookingModel;
    /**
     * Both lists are built in inits from the recommended options and are only read when choosing
     * the next screen.
     */
    ArrayList<BookingModel.DiagnosticOptionItems> clean_adjust_List;
    ArrayList<BookingModel.DiagnosticOptionItems> repair_rebuild_replace_List;

    @Override
    protected int getLayout() {
        return R.layout.fragment_required_repair;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.title_services_quoteready_fragment)).enableBack();
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void inits() {

        if (bookingModel != null) {
            // The stored copy wins so that edits saved by other screens are shown; the passed
            // model stays in place when the store has no entry for this id.
            BookingModel bookingModel1 = AppStore.getInstance().getBookingModel().get(bookingModel.id);
            if (bookingModel1 != null) {
                bookingModel = bookingModel1;
            }

        }

        // The lists come from diagnostic_options_recommended, while the adapter and the total use
        // diagnostic_options_required.
        clean_adjust_List = DiagnosticFlowVerification.check_Clean_Adjust_List(bookingModel.diagnostic_options_recommended);
        repair_rebuild_replace_List = DiagnosticFlowVerification.check_Repair_Rebuild_Replace_List(bookingModel.diagnostic_options_recommended);

        initAdapter();
        totalCost(bookingModel.diagnostic_options_required);
    }

    RequiredRepairsAdapter requiredRepairsAdapter;

    private void initAdapter() {
        StaticMethods.initVerticalRecycler(getContext(), true, true, required_list);
        requiredRepairsAdapter = new RequiredRepairsAdapter(getContext(), bookingModel.diagnostic_options_required);
        required_list.setAdapter(requiredRepairsAdapter);
    }


    @Override
    public void setEvents() {

    }

    /**
     * Adds up total_cost over all items, so two items of 120.5 and 79.5 give "Total $" followed by
     * 200.0 as formatted by getFormattedValue. An empty list shows a total of 0.
     */
    private void totalCost(ArrayList<BookingModel.DiagnosticOptionItems> required) {
        double sum = 0;
        for (int i = 0; i < required.size(); i++) {
            sum = sum + required.get(i).total_cost;
        }
        total_diagn_cost.setText("Total $" + StaticMethods.getFormattedValue(sum));
    }

    @OnClick({R.id.btn_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.btn_next:
                if (bookingModel != null) {
                    // Loaded before the request because the success branch reads this field to
                    // decide on the replacement discount screen.
                    conditionAnalysisDetailModel = AppStore.getInstance().getConditionAnalysisDetailModel();
                    serviceAgreementCheck(bookingModel.id);
                    break;
                }
        }
    }

    /**
     * Sends booking_id as the only parameter and observes the result with this fragment as
     * lifecycle owner. The loader is shown while loading and hidden on every other status.
     */
    private void serviceAgreementCheck(String booking_id) {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("booking_id", booking_id);


        getActivityViewModel().get(getContext(), treeMap, WebServiceConstants.webServicesModel.serviceAgreementsList).observe(this, (Resource<WebResponse> resource) -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    // Status values are compared ignoring case. A status that matches none of the
                    // three constants hides the loader and opens no screen.
                    ServiceAgreementCheckModel model = StaticMethods.dynamicCast(resource.data.body, ServiceAgreementCheckModel.class);
                    // With a purchased agreement, packages are enabled, the old selection is
                    // cleared and the clean/adjust step is skipped. The next screen is, in order
                    // of checks: repair/rebuild/replace, then additional items, then the
                    // replacement discount (only when the recommendation is not "repair" and rq_id
                    // is set), then the summary.
                    if (model.status.equalsIgnoreCase(ServiceAgreementCheckModel.AGREEMENT_PURCHASED)) {
                        bookingModel.isPackageEnable = true;
                        bookingModel.selectedPackages.clear();

                        if (repair_rebuild_replace_List != null && repair_rebuild_replace_List.size() != 0) {
                            getFragmentActivity().replaceFragmentWithBackstack(RecommendedRepairRebuildFragment.getInstance(bookingModel), 200);
                        } else if (bookingModel != null && bookingModel.additional_items != null && bookingModel.additional_items.size() > 0) {
                            getFragmentActivity().replaceFragmentWithBackstack(AdditionalItemsFragment.getInstance(bookingModel), 200);
                        } else if (conditionAnalysisDetailModel != null && !conditionAnalysisDetailModel.recommendation.toLowerCase().equals("repair") && conditionAnalysisDetailModel.rq_id != null) {
                            getFragmentActivity().replaceFragmentWithBackstack(ReplacementDiscountFragment.getInstance(bookingModel), 200);
                        } else {
                            getFragmentActivity().replaceFragmentWithBackstack(DiagnosisSummaryFragment.getInstance(bookingModel), 200);
                        }

                    } else if (model.status.equalsIgnoreCase(ServiceAgreementCheckModel.AGREEMENT_NOT_PURCHASED)) {
                        // Not purchased: the server model is passed on so the quote screen can
                        // offer the agreement.
                        getFragmentActivity().replaceFragmentWithBackstack(PreparingQuoteFragment.getInstance(model, bookingModel), 200);
                    } else if (model.status.equalsIgnoreCase(ServiceAgreementCheckModel.AGREEMENT_NOT_AVAILABLE)) {
                        // normal Flow
                        bookingModel.isPackageEnable = false;
                        bookingModel.selectedPackages.clear();
                        // size() > 1 already implies the list is non-empty. For example, two
                        // clean/adjust items with a first service of "Oil Change" open
                        // ServiceQuoteSubFragment, while the same two items with "Tune Up", or
                        // just one item, fall through to RecommendedRepairCleanAndAdjustFragment.
                        if (clean_adjust_List != null &&
                                !clean_adjust_List.isEmpty() &&
                                clean_adjust_List.size() > 1 &&
                                bookingModel.services != null &&
                                bookingModel.services.size() > 0 &&
                                !bookingModel.services.get(0).getTitle().equalsIgnoreCase("Tune Up")) {

                            getFragmentActivity().replaceFragmentWithBackstack(ServiceQuoteSubFragment.getInstance(bookingModel), 200);
                        } else if (clean_adjust_List != null && clean_adjust_List.size() > 0) {
                            getFragmentActivity().replaceFragmentWithBackstack(RecommendedRepairCleanAndAdjustFragment.getInstance(bookingModel), 200);
                        } else if (repair_rebuild_replace_List != null && repair_rebuild_replace_List.size() != 0) {
                            getFragmentActivity().replaceFragmentWithBackstack(RecommendedRepairRebuildFragment.getInstance(bookingModel), 200);
                        } else if (bookingModel != null && bookingModel.additional_items != null && bookingModel.additional_items.size() > 0) {
                            getFragmentActivity().replaceFragmentWithBackstack(AdditionalItemsFragment.getInstance(bookingModel), 200);
                        } else if (conditionAnalysisDetailModel != null && !conditionAnalysisDetailModel.recommendation.toLowerCase().equals("repair") && conditionAnalysisDetailModel.rq_id != null) {
                            getFragmentActivity().replaceFragmentWithBackstack(ReplacementDiscountFragment.getInstance(bookingModel), 200);
                        } else {
                            getFragmentActivity().replaceFragmentWithBackstack(DiagnosisSummaryFragment.getInstance(bookingModel), 200);
                        }
                    }
                    break;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                default:
                    hideLoader();
                    break;
            }
        });
    }

    /**
     * Set on each Next click from AppStore; it may be null, and each branch that uses it checks
     * for that.
     */
    ConditionAnalysisDetailModel conditionAnalysisDetailModel;

    @Override
    public void onPause() {
        super.onPause();
        // Saves the booking changed by the agreement response, so it is stored even after
        // navigating forward.
        if (bookingModel != null) {
            AppStore.getInstance().setBookingModel(bookingModel);
        }
    }


}
