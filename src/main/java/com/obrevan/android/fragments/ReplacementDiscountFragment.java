/*
 * Builds the service quote screen for a booking. On first display, setList turns the booking into
 * a flat list of header rows and chosen diagnostic options, and getDiagnosisSummary posts that
 * list, the chosen additional items and any package data to the diagnosis-summary service, then
 * shows the returned total. The booking passed to getInstance is swapped for the copy held in
 * AppStore when one exists, and it is written back on pause, so changes made here reach other
 * screens. A received summary is kept on the fragment, so a later inits call shows the total
 * without a new request. The buttons lead to the energy screen, to a chat opened through an
 * initiate-chat request, or back to the diagnosis summary for editing.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.ChatInbox;
import com.obrevan.android.models.DiagnosisSummaryModel;
import com.obrevan.android.models.PackageData;
import com.obrevan.android.models.SelectedAgreementModel;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DiagnosticFlowVerification;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.TreeMap;

public class ReplacementDiscountFragment extends BaseFragment
{
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.chat_btn)
    Button chat_btn;
    @BindView(R.id.cnt_btn)
    Button cnt_btn;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    /**
     * Flat quote list of header rows (isHeaderType true), each followed by its items; setList
     * rebuilds it before each request.
     */
    ArrayList<BookingModel.DiagnosticOptionItems> diagnosticOptionItemsList = new ArrayList<>();
    ArrayList<BookingModel.DiagnosticOptionItems> cleanAdjustList;
    ArrayList<BookingModel.DiagnosticOptionItems> repair_rebuild_List;
    ArrayList<BookingModel.AdditionalItem> rec_additionalItems;
    /**
     * Required additional items plus the checked recommended ones, sent as JSON under
     * additional_items.
     */
    ArrayList<BookingModel.AdditionalItem> additionalItems=new ArrayList<>();
    ArrayList<BookingModel.AdditionalItem> additionalItemsReq;
    /**
     * Summary from the last successful request; when it is non-null, inits shows it and skips the
     * request.
     */
    DiagnosisSummaryModel diagnosisSummary;
    BookingModel selectedBooking;
    /**
     * The booking is held in a plain field, not in the arguments bundle, so only this instance
     * carries it.
     */
    public static ReplacementDiscountFragment getInstance(BookingModel selectedBooking)
    {
        ReplacementDiscountFragment fragment=new ReplacementDiscountFragment();
        fragment.selectedBooking=selectedBooking;
        return fragment;
    }

    @Override
    protected int getLayout()
    {
        return R.layout.layout_replacement_discount_fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar)
    {
        titleBar.setTitle("Service Quote is Ready!").enableBack();
    }

    @Override
    public void inits() {

        // The edit shortcut shows only while AppStore marks the diagnosis as being edited.
        cnt_btn.setVisibility(AppStore.getInstance().isDiagnosisEdit()?View.VISIBLE:View.GONE);
        if (selectedBooking!=null)
        {
            // The stored copy with the same id wins because it carries changes made on other
            // screens; the passed booking stays when no copy exists.
            BookingModel storedModel=AppStore.getInstance().getBookingModel().get(selectedBooking.id);
            if (storedModel!=null)
            {
                this.selectedBooking=storedModel;
            }
        }
        // Coming back from the back stack, the summary is already held, so the total is shown
        // again with no network call.
        if(diagnosisSummary!=null){
            progressBar.setVisibility(View.GONE);
            totalTv.setText("Today's Total: "+ diagnosisSummary.total_text);
        }else {
            // The loader and progress bar stay up until the response handler in
            // getDiagnosisSummary hides them.
            showLoader();
            progressBar.setVisibility(View.VISIBLE);
            setList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keep the shared store in sync with the edited booking
        if (selectedBooking != null) {
            AppStore.getInstance().setBookingModel(selectedBooking);
        }
    }

    @Override
    protected void activityCreated(Bundle bundle) {

    }

    @Override
    public void setEvents()
    {
    }
    /**
     * One handler serves all three buttons and dispatches on the view id.
     */
    @OnClick({R.id.btn_next, R.id.chat_btn,R.id.cnt_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                getFragmentActivity().replaceFragmentWithBackstack(EnergyAdvertiseFragment.getInstance(selectedBooking));
                break;
            case R.id.chat_btn:
                navigateToChat();
                break;
                case R.id.cnt_btn:
                if(selectedBooking!=null)
                {
                    // Goes back to the summary screen so the quote can be edited; nothing happens
                    // without a booking.
                    getFragmentActivity().replaceFragmentWithBackstack(DiagnosisSummaryFragment.getInstance(selectedBooking), 200);
                }

                break;
        }
    }
    /**
     * Asks the server to start a chat for this booking and, on success, replaces the screen with
     * ChatFragment built from the returned inbox data.
     */
    private void navigateToChat()
    {
        Integer SERVICE_ID=null;
        if(selectedBooking !=null)
        {
            // The booking id is a string; Integer.parseInt throws NumberFormatException if it is
            // not a decimal integer.
            SERVICE_ID= Integer.parseInt(selectedBooking.id);
        }
        if(SERVICE_ID!=null)
        {
            TreeMap<String,String> params = new TreeMap<>();
            params.put("booking_id", String.valueOf(SERVICE_ID));

            // The observer is tied to this fragment's lifecycle. Loading shows the loader, and
            // success opens the chat. A connection error shows a snackbar, and any other status
            // only hides the loader.
            getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.initiateChat).observe(this,
                    resource -> {
                        switch (resource.status) {
                            case loading:
                                showLoader();
                                break;
                            case success: {
                                hideLoader();
                                WebResponse response = resource.data;
                                ChatInbox chatInfo=StaticMethods.dynamicCast(response.body,ChatInbox.class);
                                ChatFragment chatFragment=ChatFragment.newInstance(chatInfo);
                                getFragmentActivity().replaceFragmentWithBackstack(chatFragment);
                                break;
                            }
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
    }

    /**
     * Sections are appended in a fixed order: required repairs, clean & adjust, repair & rebuild,
     * then platform charges. The summary request starts only after the list is complete.
     * selectedBooking must be non-null.
     */
    private void setList()
    {
        // Both lists are emptied first, so calling this again does not duplicate rows.
        diagnosticOptionItemsList.clear();
        additionalItems.clear();
        if (selectedBooking.diagnostic_options_required!=null

                &&selectedBooking.diagnostic_options_required.size()!=0) {
            // DiagnosticOptionItems is an inner class, so each synthetic row needs an enclosing
            // BookingModel; a throwaway one is created for each.
            BookingModel bookingModel=new BookingModel();
            BookingModel.DiagnosticOptionItems headerObj = bookingModel.new DiagnosticOptionItems();
            headerObj.isHeaderType = true;
            headerObj.option = "Required Repairs";
            diagnosticOptionItemsList.add(headerObj);
            diagnosticOptionItemsList.addAll(selectedBooking.diagnostic_options_required);
        }
        // In package mode, clean & adjust items come straight from get_clean_adjust_list, with no
        // header and no bundle handling.
        if (selectedBooking.isPackageEnable)
        {
            diagnosticOptionItemsList.addAll(DiagnosticFlowVerification.get_clean_adjust_list(selectedBooking.diagnostic_options_recommended));
        }
        else
        {
            cleanAdjustList=DiagnosticFlowVerification.check_Clean_Adjust_List_Selected(selectedBooking.diagnostic_options_recommended);
            if (cleanAdjustList!=null&&cleanAdjustList.size()>0)
            {
                // The bundle path runs when the first recommended option is named "Maintenance
                // Bundle" or is_bundle_selected is "1". All clean & adjust items are listed under
                // one header, whether checked or not.
                if (selectedBooking.diagnostic_options_recommended.get(0).option.equals("Maintenance Bundle") ||
                        selectedBooking.is_bundle_selected.equals("1"))
                {
                    BookingModel bookingModel=new BookingModel();
                    BookingModel.DiagnosticOptionItems headerObj = bookingModel.new DiagnosticOptionItems();
                    headerObj.isHeaderType = true;
                    headerObj.option = "Recommended - Clean & Adjust";
                    diagnosticOptionItemsList.add(headerObj);

                    // If the first recommended option is checked, a synthetic bundle row with id
                    // "-1" is added and each clean & adjust item is tagged BUNDLESELECTION.
                    // Otherwise the tag is cleared.
                    if (selectedBooking.diagnostic_options_recommended.get(0).is_checked)
                    {
                       BookingModel bookingModel1=new BookingModel();
                        BookingModel.DiagnosticOptionItems bundle_obj = bookingModel1.new DiagnosticOptionItems();
                        bundle_obj.id = "-1";
                        bundle_obj.option = "Maintenance Bundle";
                        bundle_obj.is_checked = true;
                        bundle_obj.isHeaderType = false;
                        // bundle_charges is parsed as a double, so "149.5" gives 149.5; 99 is used
                        // when it is absent.
                        if (selectedBooking.bundle_charges!=null)
                            bundle_obj.service_fee= Double.parseDouble(selectedBooking.bundle_charges);
                        else
                            bundle_obj.service_fee=99;
                        diagnosticOptionItemsList.add(bundle_obj);
                        for (int i=0;i<cleanAdjustList.size();i++)
                        {
                            cleanAdjustList.get(i).subItem_Type="BUNDLESELECTION";
                        }
                        diagnosticOptionItemsList.addAll(cleanAdjustList);

                    }
                    else
                    {
                        for (int i=0;i<cleanAdjustList.size();i++)
                        {
                            cleanAdjustList.get(i).subItem_Type="";
                        }
                        diagnosticOptionItemsList.addAll(cleanAdjustList);

                    }
                }
                else
                {
                    // Without the bundle, only checked clean & adjust items are listed. The header
                    // is added only if at least one item is checked, so an all-unchecked list adds
                    // nothing.
                    ArrayList<BookingModel.DiagnosticOptionItems> cleanAdjust_lis_Checked=new ArrayList<>();
                    for (int i=0;i<cleanAdjustList.size();i++)
                    {
                        if (cleanAdjustList.get(i).is_checked)
                        {
                            cleanAdjust_lis_Checked.add(cleanAdjustList.get(i));
                        }
                    }
                    if (cleanAdjust_lis_Checked.size()>0)
                    {
                        BookingModel bookingModel=new BookingModel();
                        BookingModel.DiagnosticOptionItems headerObj = bookingModel.new DiagnosticOptionItems();
                        headerObj.isHeaderType = true;
                        headerObj.option = "Recommended - \nClean & Adjust";
                        diagnosticOptionItemsList.add(headerObj);
                        for (int i=0;i<cleanAdjust_lis_Checked.size();i++)
                        {
                            cleanAdjust_lis_Checked.get(i).subItem_Type="";
                        }
                        diagnosticOptionItemsList.addAll(cleanAdjust_lis_Checked);
                    }
                }
            }
        }
        // Repair & rebuild items are filtered to the checked ones in every mode; with none
        // checked, neither header nor rows are added.
        repair_rebuild_List=DiagnosticFlowVerification.check_Repair_Rebuild_Replace_List(selectedBooking.diagnostic_options_recommended);
        if (repair_rebuild_List!=null&&repair_rebuild_List.size()>0)
        {
            ArrayList<BookingModel.DiagnosticOptionItems> repair_lis_Checked=new ArrayList<>();

            for (int i=0;i<repair_rebuild_List.size();i++)
            {
                if (repair_rebuild_List.get(i).is_checked)
                {
                    repair_lis_Checked.add(repair_rebuild_List.get(i));
                }
            }
            if (repair_lis_Checked.size()>0)
            {
                BookingModel bookingModel=new BookingModel();
                BookingModel.DiagnosticOptionItems headerObj1 = bookingModel.new DiagnosticOptionItems();
                headerObj1.isHeaderType = true;
                headerObj1.option = "Recommended - Repair & Rebuild";
                diagnosticOptionItemsList.add(headerObj1);
                diagnosticOptionItemsList.addAll(repair_lis_Checked);
            }
        }
        if(selectedBooking.additional_items!=null&&selectedBooking.additional_items.size()>0)
        {
            // Every required item goes in, but recommended items go in only if checked. For
            // example, 2 required and 3 recommended with 1 checked gives 3 items.
            additionalItemsReq=DiagnosticFlowVerification.check_Additional_ItemRequired_List(selectedBooking.additional_items);
            additionalItems.addAll(additionalItemsReq);
            rec_additionalItems=DiagnosticFlowVerification.check_Additional_Item_Recommended_List(selectedBooking.additional_items, false);
            for (int i=0;i<rec_additionalItems.size();i++)
            {
                if (rec_additionalItems.get(i).is_checked)
                {
                    additionalItems.add(rec_additionalItems.get(i));
                }
            }
        }

        // A platform charge adds a header and one row, both titled from platform_charges, with its
        // amount as total_cost.
        if (selectedBooking.platform_charges!=null) {
            BookingModel bookingModel=new BookingModel();
            BookingModel.DiagnosticOptionItems headerObj1 = bookingModel.new DiagnosticOptionItems();
            headerObj1.isHeaderType = true;
            headerObj1.option = selectedBooking.platform_charges.title;
            diagnosticOptionItemsList.add(headerObj1);
            BookingModel bookingModel1=new BookingModel();
            BookingModel.DiagnosticOptionItems platform_Obj = bookingModel1.new DiagnosticOptionItems();
            platform_Obj.option = selectedBooking.platform_charges.title;
            platform_Obj.booking_action_title = selectedBooking.platform_charges.title;
            platform_Obj.total_cost = selectedBooking.platform_charges.amount;
            diagnosticOptionItemsList.add(platform_Obj);
        }
        getDiagnosisSummary();
    }
    /**
     * Returns 1 when any checked row's option contains "Maintenance Bundle", including the
     * synthetic bundle row from setList, and 0 otherwise.
     */
    public int getIsBundleSelected()
    {
        int tempBundle=0;
        for (int i=0;i<diagnosticOptionItemsList.size();i++)
        {
            if (diagnosticOptionItemsList.get(i).option.contains("Maintenance Bundle")&&diagnosticOptionItemsList.get(i).is_checked)
            {
                tempBundle=1;
                break;

            }
        }
        return tempBundle;
    }
    /**
     * As a side effect, this sets is_approved to "1" on every row, headers included. It returns a
     * new list holding only rows whose diagnostic_option_id is non-null and not "0".
     */
    public ArrayList<BookingModel.DiagnosticOptionItems> getDiagnosticOptions()
    {
        ArrayList<BookingModel.DiagnosticOptionItems> temp=new ArrayList<>();
        for (int i=0;i<diagnosticOptionItemsList.size();i++)
        {
            diagnosticOptionItemsList.get(i).is_approved="1";
            if (diagnosticOptionItemsList.get(i).diagnostic_option_id!=null&&!diagnosticOptionItemsList.get(i).diagnostic_option_id.equalsIgnoreCase("0"))
            {
                temp.add(diagnosticOptionItemsList.get(i));
            }

        }
        return temp;
    }

    /**
     * Converts each selected package into PackageData. Only the first entry is marked as the
     * current system. An id is copied only when its agreement, visit or card is set. The duration
     * is "monthly" or "annually". selectedPackages must be non-null.
     */
    private ArrayList<PackageData> getSelectedPackage() {
        ArrayList<PackageData> packageDataArrayList = new ArrayList<>();
        ArrayList<SelectedAgreementModel> selectedAgreementModelArrayList = selectedBooking.selectedPackages;
        for (int j = 0; j < selectedAgreementModelArrayList.size(); j++) {
            PackageData packageData = new PackageData();
            SelectedAgreementModel selectedAgreementModel = selectedAgreementModelArrayList.get(j);
            packageData.is_current_system = j == 0;
            if (selectedAgreementModel.selectedAgreement != null)
                packageData.package_id = selectedAgreementModel.selectedAgreement.id;
            if (selectedAgreementModel.selectedVisit != null)
                packageData.visit_id = selectedAgreementModel.selectedVisit.id;
            if (selectedAgreementModel.selectedCard != null)
                packageData.card_id = selectedAgreementModel.selectedCard.id;
            packageData.duration = selectedAgreementModel.isMonthly?"monthly":"annually";
            packageDataArrayList.add(packageData);
        }

        return packageDataArrayList;
    }

    private void getDiagnosisSummary() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("booking_id", selectedBooking.id);
        params.put("diagnostic_options", new Gson().toJson(getDiagnosticOptions()));
        params.put("additional_items", new Gson().toJson(additionalItems));
        // In package mode, the "0" below overwrites this value, because a TreeMap keeps one value
        // per key, and the packages JSON is added.
        if (getIsBundleSelected() == 1) {
            params.put("is_bundle_selected", "1");
        } else {
            params.put("is_bundle_selected", "0");
        }
        if (selectedBooking.isPackageEnable){
            params.put("is_bundle_selected", "0");
            params.put("packages", new Gson().toJson(getSelectedPackage()));
        }
        // The final list and params are stored on the booking, which onPause writes to AppStore,
        // so later screens see the same selection.
        selectedBooking.finalListForAppvQuote = getDiagnosticOptions();
        selectedBooking.selectedDiagnosisMap = params;
        // Loading does nothing here because inits already showed the loader. Success with a body
        // stores the summary on both the fragment and the booking. A connection error or any other
        // status hides the progress and leaves the screen.
        getActivityViewModel().post(getContext(), params, WebServiceConstants.webServicesModel.getDiagnosisSummary).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    break;
                case success: {
                    hideLoader();
                    WebResponse response = resource.data;
                    // A success with no body hides the loader but leaves the progress bar showing
                    // and no total set.
                    if (response.body != null) {
                        diagnosisSummary=new DiagnosisSummaryModel();
                        diagnosisSummary=StaticMethods.dynamicCast(response.body,DiagnosisSummaryModel.class );
                        selectedBooking.diagnosisSummary =new DiagnosisSummaryModel();
                        selectedBooking.diagnosisSummary=diagnosisSummary;
                        progressBar.setVisibility(View.GONE);
                        totalTv.setText("Today's Total: "+ diagnosisSummary.total_text);
                    }
                    break;
                }
                case connection_error:
                    hideLoader();
                    progressBar.setVisibility(View.GONE);
                    makeSnackbar("Please check your internet connection.");
                    getFragmentActivity().actionBack();
                    break;
                default:
                    hideLoader();
                    progressBar.setVisibility(View.GONE);
                    getFragmentActivity().actionBack();
                    break;
            }
        });
    }
}
