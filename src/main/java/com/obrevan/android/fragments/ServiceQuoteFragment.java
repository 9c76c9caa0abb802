/*
 * Shows the service quote for a booking: a highlighted message naming the technician, and a dollar
 * total. `inits` swaps the passed booking for the copy in the shared `AppStore` if one exists,
 * then draws the text and the total. `onPause` writes the possibly newer model back to the store,
 * so other fragments reading it by id see the same object. The next button starts the PriceFixer
 * init request, and the review button opens `DiagnosisSummaryFragment` on the back stack.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DiagnosticFlowVerification;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.TreeMap;

public class ServiceQuoteFragment extends BaseFragment {
    /**
     * Set only through `getInstance` and then possibly replaced in `inits`. Most methods tolerate
     * it being null, but `callPFInitService` reads its id directly.
     */
    BookingModel bookingModel;

    @BindView(R.id.maintext)
    TextView maintext;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.review_btn)
    Button reviewBtn;
    /**
     * Recomputed from zero on each `setToatl` call; it holds the last total shown in `totalTv`.
     */
    double totalSum = 0;
    /**
     * These four lists hold the filtered option and item lists from the most recent `setToatl`
     * run, reassigned each time that code path is reached.
     */
    ArrayList<BookingModel.AdditionalItem> additionalItemsReq;
    ArrayList<BookingModel.AdditionalItem> rec_additionalItems;
    ArrayList<BookingModel.DiagnosticOptionItems> repair_rebuild_List;
    ArrayList<BookingModel.DiagnosticOptionItems> cleanAdjustList;

    public static ServiceQuoteFragment getInstance(BookingModel bookingModel) {
        ServiceQuoteFragment serviceQuoteFragment = new ServiceQuoteFragment();
        serviceQuoteFragment.bookingModel = bookingModel;
        return serviceQuoteFragment;
    }

    @Override
    protected void getTitleBar(TitleBar bar) {
        bar.setTitle("Service Quote is Ready!").enableBack();
    }

    @Override
    protected int getLayout() {
        return R.layout.servicequotefragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {
    }

    @Override
    public void inits() {
        if (bookingModel != null) {
            // Looks up the stored model by this booking's id. If the store has none, the instance
            // passed to `getInstance` is kept.
            BookingModel storedModel = AppStore.getInstance().getBookingModel().get(bookingModel.id);
            if (storedModel != null)
                this.bookingModel = storedModel;
        }

        setData();
        // Runs after `setData`, both against the model chosen just above.
        setToatl();
    }

    private void setData() {
        if (bookingModel != null) {
            if (bookingModel.getTechnician() != null && bookingModel.getTechnician().first_name != null && !bookingModel.getTechnician().first_name.isEmpty()) {
                // The name starts right after the 15-character prefix "Your technician". The
                // colour span below relies on that length.
                String text = "Your technician " + this.bookingModel.getTechnician().first_name + " has identified that your system is over 10 years old and that today’s repairs will exceed $500.";

                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

                SpannableString commentWord = new SpannableString(text);
                // The span covers the space before the name plus the name itself. For "Ana" it
                // runs from 15 to 19, colouring " Ana".
                commentWord.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primaryOrange)), 15,
                        15 + this.bookingModel.getTechnician().first_name.length() + 1, 0);
                spannableBuilder.append(commentWord);

                maintext.setText(spannableBuilder, TextView.BufferType.SPANNABLE);
            }
        }
    }

    @Override
    public void setEvents() {
    }

    @Override
    public void onPause() {
        super.onPause();

        if (bookingModel != null) {
            // Saving on pause keeps the shared store current before another fragment calls `inits`
            // and reads it.
            AppStore.getInstance().setBookingModel(bookingModel);
        }
    }

    @OnClick({R.id.btn_next, R.id.review_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                callPFInitService();
                break;
            case R.id.review_btn:
                // Hands the current, possibly store-replaced model to the summary screen.
                getFragmentActivity().replaceFragmentWithBackstack(DiagnosisSummaryFragment.getInstance(bookingModel),
                        200);
                break;
        }
    }

    /**
     * Adds up five sources into `totalSum`. First, every required option's `total_cost`. Second,
     * the clean/adjust charge. Third, the checked repair/rebuild options' `total_cost`. Fourth,
     * every required additional item's price. Fifth, the checked recommended additional items'
     * prices. Example: one required option at 120, a checked "Maintenance Bundle" with null
     * `bundle_charges` (+99) and one checked repair at 250 give a total of 469.
     */
    private void setToatl() {
        if (bookingModel != null) {
            double totalAdditionalItemSum = 0;
            totalSum = 0;
            if (bookingModel.diagnostic_options_required != null && bookingModel.diagnostic_options_required.size() != 0) {
                for (int i = 0; i < bookingModel.diagnostic_options_required.size(); i++) {
                    totalSum = totalSum + bookingModel.diagnostic_options_required.get(i).total_cost;
                }
            }
            cleanAdjustList = DiagnosticFlowVerification.check_Clean_Adjust_List_Selected(bookingModel.diagnostic_options_recommended);
            if (cleanAdjustList != null && cleanAdjustList.size() > 0) {
                // Only the first recommended option is compared with "Maintenance Bundle". If it
                // is that bundle and checked, the single bundle price replaces the per-item
                // service fees.
                if (bookingModel.diagnostic_options_recommended.get(0).option.equals("Maintenance Bundle")) {
                        if (bookingModel.diagnostic_options_recommended.get(0).is_checked) {
                        if (bookingModel.bundle_charges != null) {
                            // The bundle price keeps its cents, so "99.50" adds 99.50.
                            totalSum += Double.parseDouble(bookingModel.bundle_charges);
                        } else {
                            // With no bundle price on the booking, the bundle counts as 99.
                            totalSum += 99;
                        }
                    } else {
                        // If the bundle exists but is unchecked, each clean/adjust entry adds its
                        // own `service_fee`.
                        for (int i = 0; i < cleanAdjustList.size(); i++) {
                            totalSum = totalSum + cleanAdjustList.get(i).service_fee;
                        }
                    }
                } else {
                    for (int i = 0; i < cleanAdjustList.size(); i++) {
                        totalSum = totalSum + cleanAdjustList.get(i).service_fee;
                    }
                }

            }
            repair_rebuild_List = DiagnosticFlowVerification.check_Repair_Rebuild_Replace_List(bookingModel.diagnostic_options_recommended);
            if (repair_rebuild_List != null && repair_rebuild_List.size() > 0) {
                // Unlike clean/adjust entries, repair/rebuild entries count only when the user has
                // checked them.
                ArrayList<BookingModel.DiagnosticOptionItems> res = new ArrayList<>();
                for (int i = 0; i < repair_rebuild_List.size(); i++) {
                    if (repair_rebuild_List.get(i).is_checked) {
                        res.add(repair_rebuild_List.get(i));
                    }
                }
                if (res.size() > 0) {

                    for (int i = 0; i < res.size(); i++) {
                        totalSum = totalSum + res.get(i).total_cost;
                    }
                }

            }
            // Additional items are first summed in their own accumulator and then added to the
            // total in one step.
            if (bookingModel.additional_items != null && bookingModel.additional_items.size() > 0) {

                additionalItemsReq = DiagnosticFlowVerification.check_Additional_ItemRequired_List(bookingModel.additional_items);
                // Required additional items are charged whether or not they are checked.
                for (int i = 0; i < additionalItemsReq.size(); i++) {
                    totalAdditionalItemSum = totalAdditionalItemSum + additionalItemsReq.get(i).price;
                }
                rec_additionalItems = DiagnosticFlowVerification.check_Additional_Item_Recommended_List(bookingModel.additional_items, false);
                // Recommended additional items are charged only when `is_checked` is true.
                for (int i = 0; i < rec_additionalItems.size(); i++) {
                    if (rec_additionalItems.get(i).is_checked) {
                        totalAdditionalItemSum = totalAdditionalItemSum + rec_additionalItems.get(i).price;
                    }
                }
                totalSum = totalSum + totalAdditionalItemSum;
            }

            // Writes the total on every call, including when it stays 0 because no lists are
            // present.
            totalTv.setText("Total: $" + StaticMethods.getFormattedValue(totalSum));
        }
    }

    // method to send the request to Server and call the PriceFixer Init Service
    private void callPFInitService() {
        // The request body is a single `booking_id` entry.
        TreeMap localMap = new TreeMap<>();

        localMap.put("booking_id", bookingModel.id);

        // The observer is tied to this fragment's lifecycle. Only the loader and connection errors
        // are handled, and every other status just hides the loader.
        getActivityViewModel().get(getContext(), localMap, WebServiceConstants.webServicesModel.priceFixerInit).observe(this, responseVMResource -> {
            switch (responseVMResource.status) {
                case loading:
                    showLoader();
                    break;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    break;
                case success:
                    hideLoader();
                    break;
                default:
                    hideLoader();
                    break;
            }
        });
    }
}
