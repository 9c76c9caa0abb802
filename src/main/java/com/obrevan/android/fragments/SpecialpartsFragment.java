/*
 * Shows the special-order parts a booking needs and, when continue is tapped, decides which screen
 * of the diagnosis flow comes next. inits refreshes the booking from AppStore, splits its
 * recommended diagnostic options into clean-and-adjust and repair-rebuild-replace lists, and fills
 * in the text, the date and the parts list. On continue, required options open the
 * required-repairs screen directly. Otherwise the fragment asks the service-agreements endpoint
 * and routes on the returned status, using those lists, the booking's additional items and the
 * stored condition analysis. onPause hands the booking back to AppStore so that changes made
 * during routing, such as the package flags, are kept.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.SpecialPartsFragmentAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.ConditionAnalysisDetailModel;
import com.obrevan.android.models.ServiceAgreementCheckModel;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DateTimeHelper;
import com.obrevan.android.utils.DiagnosticFlowVerification;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.TreeMap;

public class SpecialpartsFragment extends BaseFragment {
    /**
     * Set only through getInstance, so it is null if the fragment is built any other way; inits,
     * the continue handler and onPause each check for that.
     */
    BookingModel bookingModel;
    /**
     * Loaded from AppStore just before the agreement request; it decides whether routing may end
     * on the replacement-discount screen.
     */
    ConditionAnalysisDetailModel conditionAnalysisDetailModel;

    public static SpecialpartsFragment getInstance(BookingModel bookingModel) {
        SpecialpartsFragment bookingSubmitFragment = new SpecialpartsFragment();
        bookingSubmitFragment.bookingModel = bookingModel;
        return bookingSubmitFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_special_parts;
    }

    @Override
    protected void getTitleBar(TitleBar mTitleBar) {
        mTitleBar.setTitle(getString(R.string.title_specialparts_fragment)).enableBack();
    }

    /**
     * Bound views are package-visible because the generated binding class in this package assigns
     * them directly.
     */
    @BindView(R.id.continue_btn)
    Button continueBtn;
    @BindView(R.id.maintv)
    TextView maintv;
    @BindView(R.id.list)
    RecyclerView partsListView;
    ArrayList<BookingModel.Parts> partsList = new ArrayList<>();
    SpecialPartsFragmentAdapter specialPartsFragmentAdapter;
    @BindView(R.id.installation_date_tv)
    TextView installationDateTv;

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    /**
     * Both lists stay null when there is no booking, and the routing below treats null the same as
     * an empty list.
     */
    ArrayList<BookingModel.DiagnosticOptionItems> clean_adjust_List, repair_rebuild_replace_List;

    @Override
    public void setEvents() {

    }

    @Override
    public void inits() {
        if (bookingModel != null) {
            // AppStore's copy for this booking id, when one exists, replaces the instance handed
            // to getInstance, so the screen works on the stored copy.
            BookingModel temBooking = AppStore.getInstance().getBookingModel().get(bookingModel.id);
            if (temBooking != null)
                bookingModel = temBooking;
        }
        // Both lists are built only when a booking is present.
        // They drive the routing in serviceAgreementCheck.
        if (bookingModel != null) {
            clean_adjust_List = DiagnosticFlowVerification.check_Clean_Adjust_List(bookingModel.diagnostic_options_recommended);
            repair_rebuild_replace_List = DiagnosticFlowVerification.check_Repair_Rebuild_Replace_List(bookingModel.diagnostic_options_recommended);
        }

        StaticMethods.initVerticalRecycler(getContext(), true, partsListView);
        if (bookingModel != null) {
            // The technician's full name is read without a null check, so the booking must carry a
            // technician by this point.
            maintv.setText("The Following parts selected by " + bookingModel.getTechnician().full_name + " are special order parts, required to fix the unit. These parts will be acquired separately and installed on the below mentioned date");
            installationDateTv.setText(DateTimeHelper.parseServerDate(bookingModel.parts_datetime, "MM/dd/yyyy hh:mm aa"));
            populatePartsList();
        }
    }

    private void populatePartsList() {
        // Cleared first so that a repeat inits, for example after returning through the back
        // stack, does not append the same parts twice.
        partsList.clear();
        // Special parts from required options come first, then those from recommended options; a
        // null or empty source list adds nothing.
        if (bookingModel.diagnostic_options_required != null && bookingModel.diagnostic_options_required.size() != 0) {
            partsList.addAll(DiagnosticFlowVerification.check_Return_SpecialParts_DiagnosticOptionsRequired(bookingModel.diagnostic_options_required));
        }
        if (bookingModel.diagnostic_options_recommended != null && bookingModel.diagnostic_options_recommended.size() != 0) {
            partsList.addAll(DiagnosticFlowVerification.check_Return_SpecialParts_DiagnosticOptionsRecommended(bookingModel.diagnostic_options_recommended));
        }
        // A fresh adapter is built on every call over the shared partsList.
        specialPartsFragmentAdapter = new SpecialPartsFragmentAdapter(getActivity(), partsList);
        partsListView.setAdapter(specialPartsFragmentAdapter);

    }

    @OnClick(R.id.continue_btn)
    public void onViewClicked() {
        if (bookingModel != null) {
            // Required options take priority: the next screen opens at once and no agreement
            // request is made.
            if (bookingModel.diagnostic_options_required != null && bookingModel.diagnostic_options_required.size() > 0) {
                getFragmentActivity().replaceFragmentWithBackstack(RequiredRepairsFragment.getInstance(bookingModel), 200);
            } else {
                // Read before the request so that the response handler, which runs later, sees the
                // current condition analysis.
                conditionAnalysisDetailModel = AppStore.getInstance().getConditionAnalysisDetailModel();
                serviceAgreementCheck(bookingModel.id);

            }
        }
    }

    /**
     * Saves the booking back into AppStore, the same store inits reads from, so flags changed
     * during routing outlive this fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (bookingModel != null) {
            AppStore.getInstance().setBookingModel(bookingModel);
        }
    }

    private void serviceAgreementCheck(String id) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("booking_id", id);
        getActivityViewModel().get(getContext(), params, WebServiceConstants.webServicesModel.serviceAgreementsList)
                .observe(this, response -> {
                    switch (response.status) {
                        case loading: {
                            showLoader();
                            break;
                        }
                        case connection_error: {
                            hideLoader();
                            makeSnackbar("Please check your internet connection.");
                            break;
                        }
                        case success: {
                            hideLoader();
                            ServiceAgreementCheckModel responseModel = (ServiceAgreementCheckModel) StaticMethods.dynamicCast(response.data.body, ServiceAgreementCheckModel.class);
                            // Matching ignores case; a status that matches none of the three
                            // agreement constants navigates nowhere, and the loader is already
                            // hidden.
                            if (responseModel.status.equalsIgnoreCase(ServiceAgreementCheckModel.AGREEMENT_PURCHASED)) {
                                // When an agreement has been purchased, the package flag is set
                                // and earlier package picks are discarded. Routing then skips the
                                // clean-and-adjust screens and tries, in order,
                                // repair-rebuild-replace, additional items, replacement discount
                                // and finally the summary.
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
                            } else if (responseModel.status.equalsIgnoreCase(ServiceAgreementCheckModel.AGREEMENT_NOT_PURCHASED)) {
                                // The response model itself goes to the quote screen, and the
                                // booking's package flag and selections are left as they were.
                                getFragmentActivity().replaceFragmentWithBackstack(PreparingQuoteFragment.getInstance(responseModel, bookingModel), 200);

                            } else if (responseModel.status.equalsIgnoreCase(ServiceAgreementCheckModel.AGREEMENT_NOT_AVAILABLE)) {
                                // When no agreement is available, packages are switched off and
                                // cleared, and the clean-and-adjust screens are tried before the
                                // rest of the same chain.
                                bookingModel.isPackageEnable = false;
                                bookingModel.selectedPackages.clear();
                                // The sub-quote screen needs more than one clean-and-adjust item
                                // and a first service whose title is not "Tune Up" in any letter
                                // case. For example, two items with a first service titled "tune
                                // up" go to the next branch, and so does a single item with any
                                // service.
                                if (clean_adjust_List != null && !clean_adjust_List.isEmpty() && clean_adjust_List.size() > 1 && bookingModel.services != null && bookingModel.services.size() > 0 && !bookingModel.services.get(0).getTitle().equalsIgnoreCase("Tune Up")) {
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
                        }
                        // Any other status only hides the loader.
                        default: {
                            hideLoader();
                            break;
                        }

                    }
                });
    }

}
