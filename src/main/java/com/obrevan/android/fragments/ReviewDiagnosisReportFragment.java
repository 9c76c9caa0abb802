/*
 * Builds a booking's repair summary as one list of section headers and priced rows, with a running
 * total, and lets the user continue to the wallet or open a chat. setEvents resets the working
 * lists and sets button visibility, then setData builds the rows and total before setAdapter binds
 * them to the RecyclerView. setData adds the required repairs and passes their sum to fromConsumer
 * or fromTechnician, or stores it itself. Those builders append clean-and-adjust,
 * repair-and-rebuild, additional-item and platform-charge sections to the shared row list and
 * write the final total into the resultingTotal field, which the continue button reads. Taps on
 * rows come back from the adapter through onItemClick and open a parts dialog.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.ReviewDiagnosisReportAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.PartsDetailDialog;
import com.obrevan.android.fragments.wallet.NewWalletFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.ChatInbox;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DiagnosticFlowVerification;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Implements AnyObjectReturnCallBack so the adapter built in setAdapter can hand tapped rows back
 * to onItemClick.
 */
public class ReviewDiagnosisReportFragment extends BaseFragment implements AnyObjectReturnCallBack {
    /**
     * Leaves both flags false, so the continue and chat buttons show and the title bar has no edit
     * button. The booking is stored as passed; inits may later swap it for the copy held in
     * AppStore.
     */
    public static ReviewDiagnosisReportFragment getInstance(final BookingModel bookingModel) {
        ReviewDiagnosisReportFragment reviewDiagnosisReportFragment = new ReviewDiagnosisReportFragment();
        reviewDiagnosisReportFragment.bookingModel = bookingModel;
        return reviewDiagnosisReportFragment;
    }
    /**
     * Sets exactly one of the two flags. True hides the continue and chat buttons; false marks the
     * fragment as opened from the add-up flow, which adds the edit button in getTitleBar.
     */
    public static ReviewDiagnosisReportFragment getInstance(final BookingModel bookingModel, final boolean hideButtons) {
        ReviewDiagnosisReportFragment reviewDiagnosisReportFragment = new ReviewDiagnosisReportFragment();
        reviewDiagnosisReportFragment.bookingModel = bookingModel;
        if (hideButtons)
            reviewDiagnosisReportFragment.hideButtons = true;
        else
            reviewDiagnosisReportFragment.isFromAddUpFragment = true;
        return reviewDiagnosisReportFragment;
    }

    @BindView(R.id.completedjobs_list)
    RecyclerView         reviewList;
    @BindView(R.id.list_total)
    TextView             list_total;
    @BindView(R.id.btn_continue)
    Button               btnContinue;
    @BindView(R.id.chat_now)
    Button               chatNow;
    LinearLayoutManager  linearLayoutManager;
    ReviewDiagnosisReportAdapter reviewDiagnosisReportAdapter;
    BookingModel         bookingModel;
    /**
     * hideButtons is read in setEvents and isFromAddUpFragment in getTitleBar; neither is changed
     * after getInstance.
     */
    boolean              hideButtons, isFromAddUpFragment;

    /**
     * Rows handed to the adapter: each header row (isHeaderType true) is followed by its priced
     * rows. setData clears and refills this same list object, which the adapter also holds.
     */
    ArrayList<BookingModel.DiagnosticOptionItems> diagnosticOptionItemsList               = new ArrayList<>();
    /**
     * Additional items listed together in the parts dialog when the Additional Items row is
     * tapped; setData clears it and the builder methods fill it.
     */
    ArrayList<BookingModel.AdditionalItem> addtionalItmes                   = new ArrayList<>();
    /**
     * Final total, written at the end of fromConsumer, fromTechnician or setData. onViewClicked
     * compares it with zero to choose between the alert and the wallet screen.
     */
    double                                  resultingTotal                    = 0;
    /**
     * Recommended options that the builder methods read. setData fills it only while it is empty,
     * so setEvents clears it first; without that, a second pass would add nothing and skip both
     * builders.
     */
    ArrayList<BookingModel.DiagnosticOptionItems> diagnosticOptionItemsArrayList          = new ArrayList<>();
    /**
     * Holds the clean-and-adjust result of the last build; the builders set subItem_Type on its
     * items before adding them as rows.
     */
    ArrayList<BookingModel.DiagnosticOptionItems> cleanAdjustList;
    ArrayList<BookingModel.DiagnosticOptionItems> repair_rebuild_List;
    ArrayList<BookingModel.AdditionalItem> rec_additionalItems, additionalItemsReq;
    /**
     * Recommended additional items used by fromConsumer. setData seeds it only while empty, and
     * setEvents clears it before each build.
     */
    ArrayList<BookingModel.AdditionalItem> getRec_additionalItems = new ArrayList<>();

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_review_dianosis_report;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        if (isFromAddUpFragment) {
            // In the add-up flow the title bar is reset and gets an edit button. Tapping it sets
            // the diagnosis-edit flag in AppStore before navigating back to the equipment
            // condition analysis screen.
            titleBar.resetTitleBar().setTitle("Review Repair Summary").enableRightButton(R.drawable.edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppStore.getInstance().setDiagnosisEdit(true);
                    getFragmentActivity().backTillEquipmentConditionAnalysis();
                }
            }).enableBack();
        } else {
            // Without the flag the title bar is not reset here; it only gets the title and a back
            // button.
            titleBar.setTitle("Review Repair Summary").enableBack();
        }
    }

    @Override
    public void inits() {
        // Looks the booking up by id in the AppStore map and uses that copy when one is found;
        // otherwise the booking given to getInstance stays. The local variable shadows the field.
        if (bookingModel != null) {
            BookingModel bookingModel = AppStore.getInstance().getBookingModel().get(this.bookingModel.id);
            if (bookingModel != null) {
                this.bookingModel = bookingModel;
            }
        }
    }

    @Override
    public void setEvents() {
        // Both source lists are emptied so that setData refills them from the current
        // bookingModel.
        diagnosticOptionItemsArrayList.clear();
        getRec_additionalItems.clear();
        if (hideButtons) {
            btnContinue.setVisibility(View.GONE);
            chatNow.setVisibility(View.GONE);
        } else {
            btnContinue.setVisibility(View.VISIBLE);
            chatNow.setVisibility(View.VISIBLE);
        }
        // setData must run first: it fills diagnosticOptionItemsList and sets the total before
        // setAdapter binds that list.
        setData();
        setAdapter();

    }


    /**
     * Builds the consumer sections from diagnosticOptionItemsArrayList, starting from the
     * required-repairs sum passed in. The parameter shadows the resultingTotal field, so additions
     * go to the local value until the last line stores it. Example: required rows totalling 80, a
     * chosen bundle with bundle_charges null (+99), one repair row with total_cost 40 and a
     * platform charge of 5 give 80 + 99 + 40 + 5 = 224.
     */
    private void fromConsumer(double resultingTotal) {
        // A null or empty result skips the whole clean-and-adjust section.
        cleanAdjustList = DiagnosticFlowVerification.check_Clean_Adjust_List(diagnosticOptionItemsArrayList);
        if (cleanAdjustList != null && cleanAdjustList.size() > 0) {
            // Bundle mode applies when the first recommended option is named Maintenance Bundle or
            // the booking has is_bundle_selected "1".
            if (diagnosticOptionItemsArrayList.get(0).option.equals("Maintenance Bundle") || bookingModel.is_bundle_selected.equals("1")) {
                BookingModel.DiagnosticOptionItems diagnosticBundleHeaderItem = new BookingModel().new DiagnosticOptionItems();
                diagnosticBundleHeaderItem.isHeaderType = true;
                diagnosticBundleHeaderItem.option = "Recommended - \nClean & Adjust";
                diagnosticOptionItemsList.add(diagnosticBundleHeaderItem);
                // When the bundle is checked or selected on the booking, one made-up row with id
                // "-1" carries the bundle fee. The clean-and-adjust items follow it tagged
                // BUNDLESELECTION, and their own service_fee values are not added to the total.
                if (diagnosticOptionItemsArrayList.get(0).is_checked || bookingModel.is_bundle_selected.equals("1")) {
                    BookingModel.DiagnosticOptionItems maintainanceBundle = new BookingModel().new DiagnosticOptionItems();
                    maintainanceBundle.id = "-1";
                    maintainanceBundle.option = "Maintenance Bundle";
                    maintainanceBundle.is_checked = true;
                    maintainanceBundle.isHeaderType = false;
                    if (bookingModel.bundle_charges != null) {
                        // The fee keeps its cents, so "149.75" gives a fee of 149.75.
                        // A non-numeric bundle_charges throws NumberFormatException. When
                        // bundle_charges is null, the fee is 99.00.
                        maintainanceBundle.service_fee = Double.parseDouble(bookingModel.bundle_charges);
                    } else
                        maintainanceBundle.service_fee = 99.00;
                    diagnosticOptionItemsList.add(maintainanceBundle);

                    for (int i = 0; i < cleanAdjustList.size(); i++) {
                        cleanAdjustList.get(i).subItem_Type = "BUNDLESELECTION";
                    }
                    // This must stay in step with the fee shown on the bundle row above. Both
                    // parse the same value and use the same 99.00 default.
                    if (bookingModel.bundle_charges != null) {
                        resultingTotal += Double.parseDouble(bookingModel.bundle_charges);
                    } else
                        resultingTotal += 99.00;
                    diagnosticOptionItemsList.addAll(cleanAdjustList);
                } else {
                    // Bundle offered but not taken: the tags are cleared and each item's own
                    // service_fee is added. Example: fees 30 and 20 add 50.
                    for (int i = 0; i < cleanAdjustList.size(); i++) {
                        cleanAdjustList.get(i).subItem_Type = "";
                    }
                    diagnosticOptionItemsList.addAll(cleanAdjustList);
                    for (int i = 0; i < cleanAdjustList.size(); i++) {
                        resultingTotal += cleanAdjustList.get(i).service_fee;
                    }
                }
            } else {
                // Outside bundle mode a local list shadows the field and holds the same item
                // objects. Clearing subItem_Type on the field's entries therefore also affects the
                // rows added from the copy.
                ArrayList<BookingModel.DiagnosticOptionItems> cleanAdjustList = new ArrayList<>();
                if (this.cleanAdjustList != null && this.cleanAdjustList.size() > 0) {
                    for (int i = 0; i < this.cleanAdjustList.size(); i++) {
                        cleanAdjustList.add(this.cleanAdjustList.get(i));
                    }
                }
                if (cleanAdjustList.size() > 0) {
                    BookingModel.DiagnosticOptionItems diagnosticCleanHeaderItem = new BookingModel().new DiagnosticOptionItems();
                    diagnosticCleanHeaderItem.isHeaderType = true;
                    diagnosticCleanHeaderItem.option = "Recommended - \nClean & Adjust";
                    diagnosticOptionItemsList.add(diagnosticCleanHeaderItem);
                    for (int i = 0; i < this.cleanAdjustList.size(); i++) {
                        this.cleanAdjustList.get(i).subItem_Type = "";
                    }
                    diagnosticOptionItemsList.addAll(cleanAdjustList);
                    for (int i = 0; i < this.cleanAdjustList.size(); i++) {
                        resultingTotal += this.cleanAdjustList.get(i).service_fee;
                    }
                }
            }
        }

        // Repair-and-rebuild rows add total_cost rather than service_fee. Here every returned item
        // is listed and priced, whereas fromTechnician keeps only checked ones.
        repair_rebuild_List = DiagnosticFlowVerification.check_Repair_Rebuild_Replace_List(diagnosticOptionItemsArrayList);
        if (repair_rebuild_List != null && repair_rebuild_List.size() > 0) {
            ArrayList<BookingModel.DiagnosticOptionItems> cleanAdjustList = new ArrayList<>();
            for (int i = 0; i < repair_rebuild_List.size(); i++) {
                cleanAdjustList.add(repair_rebuild_List.get(i));
            }
            if (cleanAdjustList.size() > 0) {
                BookingModel.DiagnosticOptionItems diagnosticCleanHeaderItem = new BookingModel().new DiagnosticOptionItems();
                diagnosticCleanHeaderItem.isHeaderType = true;
                diagnosticCleanHeaderItem.option = "Recommended - \nRepair & Rebuild";
                diagnosticOptionItemsList.add(diagnosticCleanHeaderItem);
                diagnosticOptionItemsList.addAll(cleanAdjustList);
                for (int i = 0; i < cleanAdjustList.size(); i++) {
                    resultingTotal += cleanAdjustList.get(i).total_cost;
                }
            }

        }

        // The section is a header plus one summary row. The row's total_cost is the sum of
        // getRec_additionalItems prices, and the items themselves go to addtionalItmes for the
        // dialog.
        if (bookingModel.additional_items_consumer != null && bookingModel.additional_items_consumer.size() > 0) {

            BookingModel.DiagnosticOptionItems diagnosticCleanHeaderItem = new BookingModel().new DiagnosticOptionItems();
            diagnosticCleanHeaderItem.isHeaderType = true;
            diagnosticCleanHeaderItem.option = "Additional Items";
            diagnosticOptionItemsList.add(diagnosticCleanHeaderItem);

            BookingModel.DiagnosticOptionItems diagnosticOptionItems = new BookingModel().new DiagnosticOptionItems();
            diagnosticOptionItems.option = "Additional Items";
            double calculateAdditionalItems = 0;
            diagnosticOptionItemsList.add(diagnosticOptionItems);


            if (getRec_additionalItems != null && getRec_additionalItems.size() > 0) {

                for (int i = 0; i < getRec_additionalItems.size(); i++) {
                    calculateAdditionalItems += getRec_additionalItems.get(i).price;
                    addtionalItmes.add(getRec_additionalItems.get(i));
                }
            }
            // onItemClick matches this booking_action_title to open the dialog that lists
            // addtionalItmes.
            diagnosticOptionItems.booking_action_title = "Additional Items";
            diagnosticOptionItems.total_cost = calculateAdditionalItems;
            resultingTotal += calculateAdditionalItems;

        }

        // The platform charge becomes a header and a row. On this path type is the option and
        // title the booking_action_title; the amount is added to the total.
        if (bookingModel.platform_charges != null) {

            BookingModel.DiagnosticOptionItems diagnosticCleanHeaderItem = new BookingModel().new DiagnosticOptionItems();
            diagnosticCleanHeaderItem.isHeaderType = true;
            diagnosticCleanHeaderItem.option = bookingModel.platform_charges.type;
            diagnosticCleanHeaderItem.booking_action_title = bookingModel.platform_charges.title;
            diagnosticOptionItemsList.add(diagnosticCleanHeaderItem);

            BookingModel.DiagnosticOptionItems diagnosticOptionItems = new BookingModel().new DiagnosticOptionItems();
            diagnosticOptionItems.option = bookingModel.platform_charges.type;
            diagnosticOptionItems.booking_action_title = bookingModel.platform_charges.title;
            diagnosticOptionItems.total_cost = bookingModel.platform_charges.amount;
            diagnosticOptionItemsList.add(diagnosticOptionItems);
            resultingTotal += bookingModel.platform_charges.amount;

        }

        // Only this line and the next publish the result; onViewClicked reads the stored field,
        // not the text.
        list_total.setText("Total Amount: $" + StaticMethods.getFormattedValue(resultingTotal));
        this.resultingTotal = resultingTotal;

    }

    /**
     * The technician counterpart of fromConsumer, with the same section order and total rules but
     * a different clean-and-adjust source, check_Clean_Adjust_List_Selected. Outside bundle mode,
     * unchecked clean-and-adjust items, unchecked repairs and unchecked recommended additional
     * items are all left out of both the rows and the total.
     */
    private void fromTechnician(double resultingTotal) {
        cleanAdjustList = DiagnosticFlowVerification.check_Clean_Adjust_List_Selected(diagnosticOptionItemsArrayList);
        if (cleanAdjustList != null && cleanAdjustList.size() > 0) {
            if (diagnosticOptionItemsArrayList.get(0).option.equals("Maintenance Bundle") || bookingModel.is_bundle_selected.equals("1")) {
                BookingModel.DiagnosticOptionItems diagnosticCleanHeaderItem = new BookingModel().new DiagnosticOptionItems();
                diagnosticCleanHeaderItem.isHeaderType = true;
                diagnosticCleanHeaderItem.option = "Recommended - \nClean & Adjust";
                diagnosticOptionItemsList.add(diagnosticCleanHeaderItem);
                // As in fromConsumer, a chosen bundle replaces the per-item fees with one fee,
                // from bundle_charges or 99.00 when that is null.
                if (diagnosticOptionItemsArrayList.get(0).is_checked || bookingModel.is_bundle_selected.equals("1")) {
                    BookingModel.DiagnosticOptionItems maintainanceBundle = new BookingModel().new DiagnosticOptionItems();
                    maintainanceBundle.id = "-1";
                    maintainanceBundle.option = "Maintenance Bundle";
                    maintainanceBundle.is_checked = true;
                    maintainanceBundle.isHeaderType = false;
                    if (bookingModel.bundle_charges != null) {
                        maintainanceBundle.service_fee = Double.parseDouble(bookingModel.bundle_charges);
                    } else
                        maintainanceBundle.service_fee = 99.00;
                    diagnosticOptionItemsList.add(maintainanceBundle);

                    for (int i = 0; i < cleanAdjustList.size(); i++) {
                        cleanAdjustList.get(i).subItem_Type = "BUNDLESELECTION";
                    }
                    if (bookingModel.bundle_charges != null) {
                        resultingTotal += Double.parseDouble(bookingModel.bundle_charges);
                    } else
                        resultingTotal += 99.00;
                    diagnosticOptionItemsList.addAll(cleanAdjustList);
                } else {
                    for (int i = 0; i < cleanAdjustList.size(); i++) {
                        cleanAdjustList.get(i).subItem_Type = "";
                    }
                    diagnosticOptionItemsList.addAll(cleanAdjustList);
                    for (int i = 0; i < cleanAdjustList.size(); i++) {
                        resultingTotal += cleanAdjustList.get(i).service_fee;
                    }
                }
            } else {
                // Only checked items are copied, so no header is added when none is checked.
                // Example: fees 30 (checked) and 20 (unchecked) add 30.
                ArrayList<BookingModel.DiagnosticOptionItems> cleanAdjustList = new ArrayList<>();
                for (int i = 0; i < this.cleanAdjustList.size(); i++) {
                    if (this.cleanAdjustList.get(i).is_checked) {
                        cleanAdjustList.add(this.cleanAdjustList.get(i));
                    }

                }
                if (cleanAdjustList.size() > 0) {
                    BookingModel.DiagnosticOptionItems diagnosticCleanHeaderItem = new BookingModel().new DiagnosticOptionItems();
                    diagnosticCleanHeaderItem.isHeaderType = true;
                    diagnosticCleanHeaderItem.option = "Recommended - \nClean & Adjust";
                    diagnosticOptionItemsList.add(diagnosticCleanHeaderItem);
                    for (int i = 0; i < cleanAdjustList.size(); i++) {
                        cleanAdjustList.get(i).subItem_Type = "";
                    }
                    diagnosticOptionItemsList.addAll(cleanAdjustList);
                    for (int i = 0; i < cleanAdjustList.size(); i++) {
                        resultingTotal += cleanAdjustList.get(i).service_fee;
                    }
                }
            }
        }

        repair_rebuild_List = DiagnosticFlowVerification.check_Repair_Rebuild_Replace_List(diagnosticOptionItemsArrayList);
        if (repair_rebuild_List != null && repair_rebuild_List.size() > 0) {
            ArrayList<BookingModel.DiagnosticOptionItems> cleanAdjustList = new ArrayList<>();
            for (int i = 0; i < repair_rebuild_List.size(); i++) {
                // Unchecked repairs are left out of both the rows and the total.
                if (repair_rebuild_List.get(i).is_checked)
                    cleanAdjustList.add(repair_rebuild_List.get(i));
            }
            if (cleanAdjustList.size() > 0) {
                BookingModel.DiagnosticOptionItems diagnosticCleanHeaderItem = new BookingModel().new DiagnosticOptionItems();
                diagnosticCleanHeaderItem.isHeaderType = true;
                diagnosticCleanHeaderItem.option = "Recommended - \nRepair & Rebuild";
                diagnosticOptionItemsList.add(diagnosticCleanHeaderItem);
                diagnosticOptionItemsList.addAll(cleanAdjustList);
                for (int i = 0; i < cleanAdjustList.size(); i++) {
                    resultingTotal += cleanAdjustList.get(i).total_cost;
                }
            }


        }

        if (bookingModel.additional_items != null && bookingModel.additional_items.size() > 0) {
            BookingModel.DiagnosticOptionItems diagnosticCleanHeaderItem = new BookingModel().new DiagnosticOptionItems();
            diagnosticCleanHeaderItem.isHeaderType = true;
            diagnosticCleanHeaderItem.option = "Additional Items";
            diagnosticOptionItemsList.add(diagnosticCleanHeaderItem);

            BookingModel.DiagnosticOptionItems diagnosticOptionItems = new BookingModel().new DiagnosticOptionItems();
            diagnosticOptionItems.option = "Additional Items";
            double calculateAdditionalItems = 0;
            diagnosticOptionItemsList.add(diagnosticOptionItems);

            // Required additional items are always listed and priced, while recommended ones count
            // only when checked. Example: required prices 10 and 15, a checked 25 and an unchecked
            // 40 give a summary row of 50.
            additionalItemsReq = DiagnosticFlowVerification.check_Additional_ItemRequired_List(bookingModel.additional_items);
            addtionalItmes.addAll(additionalItemsReq);

            for (int i = 0; i < additionalItemsReq.size(); i++)
                calculateAdditionalItems += additionalItemsReq.get(i).price;
            rec_additionalItems = DiagnosticFlowVerification.check_Additional_Item_Recommended_List(bookingModel.additional_items, false);

            for (int i = 0; i < rec_additionalItems.size(); i++) {
                if (rec_additionalItems.get(i).is_checked) {
                    calculateAdditionalItems += rec_additionalItems.get(i).price;
                    addtionalItmes.add(rec_additionalItems.get(i));
                }
            }
            diagnosticOptionItems.booking_action_title = "Additional Items";
            diagnosticOptionItems.total_cost = calculateAdditionalItems;
            resultingTotal += calculateAdditionalItems;
        }
        if (bookingModel.platform_charges != null) {

            BookingModel.DiagnosticOptionItems diagnosticCleanHeaderItem = new BookingModel().new DiagnosticOptionItems();
            diagnosticCleanHeaderItem.isHeaderType = true;
            // Unlike the consumer path, the platform title serves as the option of both the header
            // and the row.
            diagnosticCleanHeaderItem.option = bookingModel.platform_charges.title;
            diagnosticOptionItemsList.add(diagnosticCleanHeaderItem);

            BookingModel.DiagnosticOptionItems diagnosticOptionItems = new BookingModel().new DiagnosticOptionItems();
            diagnosticOptionItems.option = bookingModel.platform_charges.title;
            diagnosticOptionItems.booking_action_title=bookingModel.platform_charges.title;
            diagnosticOptionItems.total_cost = bookingModel.platform_charges.amount;
            diagnosticOptionItemsList.add(diagnosticOptionItems);
            resultingTotal += bookingModel.platform_charges.amount;

        }



        list_total.setText("Total Amount: $" + StaticMethods.getFormattedValue(resultingTotal));
        this.resultingTotal = resultingTotal;

    }

    /**
     * Creates a new adapter over diagnosticOptionItemsList on each call, with this fragment as the
     * tap callback, and turns off nested scrolling on the list.
     */
    private void setAdapter() {

        reviewList.setNestedScrollingEnabled(false);
        linearLayoutManager = StaticMethods.initVerticalRecycler(getContext(), true, reviewList);
        reviewDiagnosisReportAdapter = new ReviewDiagnosisReportAdapter(getContext(), diagnosticOptionItemsList, this);
        reviewList.setAdapter(reviewDiagnosisReportAdapter);
    }

    /**
     * Rebuilds the rows and the total from bookingModel. Required repairs come first under their
     * own header, and their total_cost values form the starting subtotal. A null bookingModel
     * leaves the list empty and the total 0.
     */
    private void setData() {

        diagnosticOptionItemsList.clear();
        addtionalItmes.clear();
        double actualTotal = 0;

        if (bookingModel != null && bookingModel.diagnostic_options_required != null && bookingModel.diagnostic_options_required.size() != 0) {

            BookingModel.DiagnosticOptionItems diagnosticOptionItems = new BookingModel().new DiagnosticOptionItems();
            diagnosticOptionItems.isHeaderType = true;
            diagnosticOptionItems.option = "Required Repairs";
            diagnosticOptionItemsList.add(diagnosticOptionItems);
            diagnosticOptionItemsList.addAll(bookingModel.diagnostic_options_required);
            for (int i = 0; i < bookingModel.diagnostic_options_required.size(); i++) {
                actualTotal += bookingModel.diagnostic_options_required.get(i).total_cost;
            }


        }

        // Recommended additional items come from additional_items_consumer when it has entries,
        // otherwise from the recommended subset of additional_items. The size check keeps a
        // non-empty list from being filled twice.
        if (bookingModel != null && bookingModel.additional_items_consumer != null && bookingModel.additional_items_consumer.size() > 0 && getRec_additionalItems.size() == 0) {
            getRec_additionalItems.addAll(bookingModel.additional_items_consumer);
        } else if (bookingModel != null && bookingModel.additional_items != null && bookingModel.additional_items.size() > 0 && getRec_additionalItems.size() == 0) {
            getRec_additionalItems.addAll(DiagnosticFlowVerification.check_Additional_Item_Recommended_List(bookingModel.additional_items, false));

        }

        // Consumer-recommended options take precedence over technician ones. At most one of
        // fromConsumer or fromTechnician runs, and each gets the required-repairs sum as its
        // starting total. When neither branch runs, the required-repairs sum is stored and shown
        // as the total.
        if (bookingModel != null && bookingModel.diagnostic_options_recommended_consumer != null && bookingModel.diagnostic_options_recommended_consumer.size() > 0 && diagnosticOptionItemsArrayList.size() == 0) {
            // Consumer options are filtered by check_Repair_Rebuild_Replace_List_checked before
            // fromConsumer sees them, while technician options are passed unfiltered.
            diagnosticOptionItemsArrayList.addAll(DiagnosticFlowVerification.check_Repair_Rebuild_Replace_List_checked(bookingModel.diagnostic_options_recommended_consumer));
            fromConsumer(actualTotal);
        } else if (bookingModel != null && bookingModel.diagnostic_options_recommended != null && bookingModel.diagnostic_options_recommended.size() > 0 && diagnosticOptionItemsArrayList.size() == 0) {
            diagnosticOptionItemsArrayList.addAll(bookingModel.diagnostic_options_recommended);
            fromTechnician(actualTotal);
        } else {
            list_total.setText("Total Amount: $" + StaticMethods.getFormattedValue(actualTotal));
            resultingTotal = actualTotal;
        }
    }

    /***************** on Item Parts Click*****************/
    @Override
    public void onItemClick(Object object) {
        // A row whose booking_action_title contains Additional Items opens one dialog with all
        // collected additional items, and nothing opens when that list is empty. A row whose
        // option contains platform_charges does nothing. Any other row the adapter passes opens
        // the dialog for that single row.
        if (object instanceof BookingModel.DiagnosticOptionItems) {
            BookingModel.DiagnosticOptionItems parts = (BookingModel.DiagnosticOptionItems) object;
            if (parts.booking_action_title != null && parts.booking_action_title.contains("Additional Items")) {
                if (addtionalItmes.size() > 0) {
                    PartsDetailDialog dialog = new PartsDetailDialog(getActivity(), addtionalItmes);
                    dialog.setCancelable(true);
                    dialog.show();

                }
            } else if (parts.option != null && parts.option.contains("platform_charges")) {

            } else {
                PartsDetailDialog dialog = new PartsDetailDialog(getActivity(), parts);
                dialog.setCancelable(true);
                dialog.show();
            }
        }


    }


    /**
     * The continue and chat buttons both arrive here and are told apart by view id.
     */
    @OnClick({R.id.btn_continue, R.id.chat_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chat_now:
                // Chat is started only when a booking is present.
                if (bookingModel != null)
                    loadChatScreen();
                break;
            case R.id.btn_continue:
                // A zero total shows the nothing-to-fix alert and returns without opening the
                // wallet.
                if (resultingTotal == 0) {
                    DialogHelper.ShowSweetAlertDialogue(getActivity(), "Alert",
                            "Looks like there is nothing to be fixed here today. Press \"Yes\" to complete this job", "Yes", "No",
                            new WorkCompletedInterface() {
                                @Override
                                public void onCompleted() {

                                }
                            });
                    return;

                } else {
                   // Any non-zero total opens the wallet screen for this booking, with the back
                   // stack kept.
                   getFragmentActivity().replaceFragmentWithBackstack(NewWalletFragment.getInstance(false, bookingModel), 200);
                }
                break;
        }
    }

    /**
     * Sends the booking id as booking_id to the initiateChat service and observes the response
     * with this fragment as the lifecycle owner.
     */
    private void loadChatScreen() {
        Integer bookingId = Integer.valueOf(bookingModel.id);
        if (bookingId != null) {
            TreeMap<String, String> params = new TreeMap<>();
            params.put("booking_id", String.valueOf(bookingId));
            getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.initiateChat).observe(this, res -> {
                switch (res.status) {
                    // While loading the loader is shown. On success the body is cast to ChatInbox
                    // and ChatFragment opens with it; a connection error shows a snackbar, and any
                    // other status only hides the loader.
                    case loading: {
                        showLoader();
                        break;
                    }
                    case success: // success
                    {
                        hideLoader();
                        ChatInbox chatInbox = StaticMethods.dynamicCast(res.data.body, ChatInbox.class);
                        getFragmentActivity().replaceFragmentWithBackstack(ChatFragment.newInstance(chatInbox));
                        break;
                    }
                    case connection_error: // connection-error
                        hideLoader();
                        makeSnackbar("Please check your internet connection.");
                        break;
                    default: //error
                        hideLoader();
                        break;
                }
            });

        }
    }
}
