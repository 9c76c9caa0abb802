package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.DiagnosisSummaryAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.DiagnosisPartsDetailDialog;
import com.obrevan.android.fragments.wallet.NewWalletFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.interfaces.UpdateListner;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.BookingModel.AdditionalItem;
import com.obrevan.android.models.BookingModel.DiagnosticOptionItems;
import com.obrevan.android.models.ChatInbox;
import com.obrevan.android.models.DiagnosisSummaryModel;
import com.obrevan.android.models.ItemObject;
import com.obrevan.android.models.PackageData;
import com.obrevan.android.models.SelectedAgreementModel;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DiagnosticFlowVerification;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.MultipleClicksHandling;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.TreeMap;

public class DiagnosisSummaryFragment extends BaseFragment {

    BookingModel selectedBooking;
    @BindView(R.id.footer)
    LinearLayout footer;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.btn_decline)
    Button btnDecline;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.list_total)
    TextView list_total;
    @BindView(R.id.chat_now)
    Button chatNow;
    boolean isFromAddUpFragment, hideButtons;

    ArrayList<DiagnosticOptionItems> diagnosticOptionItemsList = new ArrayList<>();
    ArrayList<AdditionalItem> additionalItems = new ArrayList<>();

    ArrayList<DiagnosticOptionItems> cleanAdjustList, repair_rebuild_List, finalListForAppvQuote;
    ArrayList<AdditionalItem> rec_additionalItems, additionalItemsReq;
    DiagnosisSummaryAdapter mAdapter;
    DiagnosisSummaryModel diagnosisSummaryModel;

    public static DiagnosisSummaryFragment getInstance(BookingModel selectedBooking) {
        DiagnosisSummaryFragment fragment = new DiagnosisSummaryFragment();
        fragment.selectedBooking = selectedBooking;
        fragment.setArguments(bookingArgs(selectedBooking));
        return fragment;
    }

    private static Bundle bookingArgs(BookingModel booking) {
        Bundle args = new Bundle();
        args.putString("selected_booking", new Gson().toJson(booking));
        return args;
    }

    public static DiagnosisSummaryFragment getInstance(BookingModel selectedBooking, boolean hideButtons) {
        DiagnosisSummaryFragment fragment = new DiagnosisSummaryFragment();
        fragment.selectedBooking = selectedBooking;
        fragment.setArguments(bookingArgs(selectedBooking));
        if (hideButtons)
            fragment.hideButtons = true;
        else
            fragment.isFromAddUpFragment = true;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.diagnosis_summary_fragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void getTitleBar(TitleBar bar) {
        if (isFromAddUpFragment) {
            bar.resetTitleBar().setTitle("Review Repair Summary").enableRightButton(R.drawable.edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppStore.getInstance().setDiagnosisEdit(true);
                    getFragmentActivity().backTillEquipmentConditionAnalysis();

                }
            }).enableBack();
        } else
            bar.setTitle("Review Repair Summary").enableBack();
    }

    @Override
    public void inits() {
        if (selectedBooking == null && getArguments() != null) {
            selectedBooking = new Gson().fromJson(getArguments().getString("selected_booking"), BookingModel.class);
        }

        if (diagnosisSummaryModel != null) {
            footer.setVisibility(View.VISIBLE);
            setAdapter();
        } else if (hideButtons) {
            getBookingSummary();
        } else {
            setList();
        }
    }


    @Override
    public void setEvents() {
        if (hideButtons) {
            btnContinue.setVisibility(View.GONE);
            chatNow.setVisibility(View.GONE);
            btnDecline.setVisibility(View.GONE);
        } else {
            btnContinue.setVisibility(View.VISIBLE);
            chatNow.setVisibility(View.VISIBLE);
            btnDecline.setVisibility(View.VISIBLE);
        }
    }

    private void setAdapter() {
        list_total.setText("Total Amount: " + diagnosisSummaryModel.total_text);
        recyclerView.setNestedScrollingEnabled(false);
        StaticMethods.initVerticalRecycler(getContext(), recyclerView);
        mAdapter = new DiagnosisSummaryAdapter(getActivity(), diagnosisSummaryModel, new AnyObjectReturnCallBack() {
            @Override
            public void onItemClick(Object object) {
                if (MultipleClicksHandling.getInstance().TimesOfButtonClick())
                    return;
                ItemObject item = (ItemObject) object;
                DiagnosisPartsDetailDialog dialog = new DiagnosisPartsDetailDialog(getActivity(), item);
                dialog.setCancelable(true);
                dialog.show();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }


    @OnClick({R.id.chat_now, R.id.btn_decline, R.id.btn_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_continue:

                if (diagnosisSummaryModel.total > 0) {
                    getFragmentActivity().replaceFragmentWithBackstack(NewWalletFragment.getInstance(false, selectedBooking), 200);
                } else {
                    if (finalListForAppvQuote != null && finalListForAppvQuote.size() > 0) {
                        DialogHelper.ShowSweetAlertDialogue(getActivity(), "Alert", "Are you sure you want to approve this quote?", "Yes", "No", new WorkCompletedInterface() {
                            @Override
                            public void onCompleted() {
                                approvedQuoteCall(true);
                            }
                        });
                    } else {

                        DialogHelper.ShowSweetAlertDialogue(getActivity(), "Alert", "Looks like there is nothing to be fixed here today. Press \"Yes\" to complete this job", "Yes", "No", new WorkCompletedInterface() {
                            @Override
                            public void onCompleted() {
                               approvedQuoteCall(false);
                            }
                        });
                    }
                }
                break;
            case R.id.btn_decline:
                DialogHelper.ShowSweetAlertDialogue(getActivity(), "Customer Decline", "By you the customer, choosing to decline service to any of the required components within your HVAC  System, we the Company disclaim all liability as it relates to your HVAC System failure. Are you certain you would like to decline the recommended service?", "Yes", "No", new WorkCompletedInterface() {
                    @Override
                    public void onCompleted() {
                        customerDecline();
                    }
                });
                break;
            case R.id.chat_now:
                if (selectedBooking != null) {
                    loadChatScreen();
                }
                break;

        }
    }




    private void customerDecline() {
        Integer id = Integer.valueOf(selectedBooking.id);
        if (id != null) {
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("booking_id", id);
            getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.customerDecline).observe(this, resource -> {
                switch (resource.status) {
                    case loading:
                        showLoader();
                        break;
                    case success:
                        hideLoader();

                        getFragmentActivity().backTillJobLanding();
                        makeSnackbar("Quote Declined.");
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
    }

    private void loadChatScreen() {
        Integer id = Integer.valueOf(selectedBooking.id);
        if (id != null) {
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("booking_id", id);
            getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.initiateChat).observe(this, resource -> {
                switch (resource.status) {
                    case loading:
                        showLoader();
                        break;
                    case success:
                        hideLoader();
                        ChatInbox chatInbox = StaticMethods.dynamicCast(resource.data.body, ChatInbox.class);
                        getFragmentActivity().replaceFragmentWithBackstack(ChatFragment.newInstance(chatInbox));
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
    }


    private void getBookingSummary() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("booking_id", selectedBooking.id);
        getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.getBookingSummary).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    DiagnosisSummaryModel mModel = StaticMethods.dynamicCast(resource.data.body, DiagnosisSummaryModel.class);
                    if (mModel != null) {
                        diagnosisSummaryModel = mModel;
                        footer.setVisibility(View.VISIBLE);
                        setAdapter();
                    }
                    break;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    getFragmentActivity().actionBack();
                    break;
                default:
                    hideLoader();
                    getFragmentActivity().actionBack();
                    break;
            }
        });
    }

    private void getDiagnosisSummary() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("booking_id", selectedBooking.id);
        map.put("diagnostic_options", new Gson().toJson(getDiagnosticOptions()));
        map.put("additional_items", new Gson().toJson(additionalItems));
        map.put("is_bundle_selected", String.valueOf(getIsBundleSelected()));
        if (selectedBooking.isPackageEnable) {
            map.put("is_bundle_selected", "0");
            map.put("packages", new Gson().toJson(getSelectedPackage()));
        }
        selectedBooking.finalListForAppvQuote = getDiagnosticOptions();
        selectedBooking.selectedDiagnosisMap = map;
        getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.getDiagnosisSummary).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    DiagnosisSummaryModel mModel = StaticMethods.dynamicCast(resource.data.body, DiagnosisSummaryModel.class);
                    if (mModel != null) {
                        diagnosisSummaryModel = mModel;
                        selectedBooking.diagnosisSummary = new DiagnosisSummaryModel();
                        selectedBooking.diagnosisSummary = diagnosisSummaryModel;


                        if (diagnosisSummaryModel.items.size() > 0) {
                            footer.setVisibility(View.VISIBLE);
                            setAdapter();
                        } else {
                            if (finalListForAppvQuote != null && finalListForAppvQuote.size() > 0) {
                                DialogHelper.ShowSweetAlertDialogue(getActivity(), "Alert", "Are you sure you want to approve this quote?", "Yes", "No", new WorkCompletedInterface() {
                                    @Override
                                    public void onCompleted() {
                                        approvedQuoteCall(true);
                                    }
                                });
                            } else {

                                DialogHelper.ShowSweetAlertDialogue(getActivity(), "Alert", "Looks like there is nothing to be fixed here today. Press \"Yes\" to complete this job", "Yes", "No", new UpdateListner() {
                                    @Override
                                    public void Update() {
                                        approvedQuoteCall(false);
                                    }

                                    @Override
                                    public void Dismiss() {
                                        getFragmentActivity().actionBack();
                                    }
                                });
                            }
                        }
                    }
                    break;
                case connection_error:
                    hideLoader();
                    makeSnackbar("Please check your internet connection.");
                    getFragmentActivity().actionBack();
                    break;
                default:
                    hideLoader();
                    getFragmentActivity().actionBack();
                    break;
            }
        });
    }

    private void setList() {
        diagnosticOptionItemsList.clear();
        additionalItems.clear();
        if (selectedBooking.diagnostic_options_required != null && selectedBooking.diagnostic_options_required.size() != 0) {
            DiagnosticOptionItems item = new BookingModel(). new DiagnosticOptionItems();
            item.isHeaderType = true;
            item.option = "Required Repairs";
            diagnosticOptionItemsList.add(item);
            diagnosticOptionItemsList.addAll(selectedBooking.diagnostic_options_required);
        }


        if (selectedBooking.isPackageEnable) {
            diagnosticOptionItemsList.addAll(DiagnosticFlowVerification.get_clean_adjust_list(selectedBooking.diagnostic_options_recommended));
        } else {
            cleanAdjustList = DiagnosticFlowVerification.check_Clean_Adjust_List_Selected(selectedBooking.diagnostic_options_recommended);
            if (cleanAdjustList != null && cleanAdjustList.size() > 0) {
                if (selectedBooking.diagnostic_options_recommended.get(0).option.equals("Maintenance Bundle") || selectedBooking.is_bundle_selected.equals("1")) {
                    DiagnosticOptionItems item = new BookingModel().new DiagnosticOptionItems();
                    item.isHeaderType = true;
                    item.option = "Recommended - Clean & Adjust";
                    diagnosticOptionItemsList.add(item);
                    if (selectedBooking.diagnostic_options_recommended.get(0).is_checked) {
                        DiagnosticOptionItems bundle_diagnosticOptionItems = new BookingModel(). new DiagnosticOptionItems();
                        bundle_diagnosticOptionItems.id = "-1";
                        bundle_diagnosticOptionItems.option = "Maintenance Bundle";
                        bundle_diagnosticOptionItems.is_checked = true;
                        bundle_diagnosticOptionItems.isHeaderType = false;
                        if (selectedBooking.bundle_charges != null) {
                            bundle_diagnosticOptionItems.service_fee = Double.parseDouble(selectedBooking.bundle_charges);
                        } else {
                            bundle_diagnosticOptionItems.service_fee = 99;
                        }
                        diagnosticOptionItemsList.add(bundle_diagnosticOptionItems);
                        for (int i = 0; i < cleanAdjustList.size(); i++)
                            cleanAdjustList.get(i).subItem_Type = "BUNDLESELECTION";
                        diagnosticOptionItemsList.addAll(cleanAdjustList);
                    } else {
                        for (int i = 0; i < cleanAdjustList.size(); i++)
                            cleanAdjustList.get(i).subItem_Type = "";
                        diagnosticOptionItemsList.addAll(cleanAdjustList);
                    }
                } else {
                    ArrayList<DiagnosticOptionItems> clean_adjust_list = new ArrayList<>();
                    for (int i = 0; i < cleanAdjustList.size(); i++) {
                        if (cleanAdjustList.get(i).is_checked) {
                            clean_adjust_list.add(cleanAdjustList.get(i));
                        }
                    }

                    if (clean_adjust_list.size() > 0) {
                        DiagnosticOptionItems item = new BookingModel(). new DiagnosticOptionItems();
                        item.isHeaderType = true;
                        item.option = "Recommended - \nClean & Adjust";
                        diagnosticOptionItemsList.add(item);
                        for (int i = 0; i < clean_adjust_list.size(); i++)
                            clean_adjust_list.get(i).subItem_Type = "";
                        diagnosticOptionItemsList.addAll(clean_adjust_list);
                    }
                }
            }
        }

        repair_rebuild_List = DiagnosticFlowVerification.check_Repair_Rebuild_Replace_List(selectedBooking.diagnostic_options_recommended);
        if (repair_rebuild_List != null && repair_rebuild_List.size() > 0) {

            ArrayList<DiagnosticOptionItems> selected_list = new ArrayList<>();
            for (int i = 0; i < repair_rebuild_List.size(); i++) {
                if (repair_rebuild_List.get(i).is_checked) {
                    selected_list.add(repair_rebuild_List.get(i));
                }
            }


            if (selected_list.size() > 0) {
                DiagnosticOptionItems item = new BookingModel(). new DiagnosticOptionItems();
                item.isHeaderType = true;
                item.option = "Recommended - Repair & Rebuild";
                diagnosticOptionItemsList.add(item);
                diagnosticOptionItemsList.addAll(selected_list);
            }
        }

        if (selectedBooking.additional_items != null && selectedBooking.additional_items.size() > 0) {
            additionalItemsReq = DiagnosticFlowVerification.check_Additional_ItemRequired_List(selectedBooking.additional_items);
            additionalItems.addAll(additionalItemsReq);
            rec_additionalItems = DiagnosticFlowVerification.check_Additional_Item_Recommended_List(selectedBooking.additional_items, false);

            for (int i = 0; i < rec_additionalItems.size(); i++) {
                if (rec_additionalItems.get(i).is_checked) {
                    additionalItems.add(rec_additionalItems.get(i));
                }
            }
        }


        if (selectedBooking.platform_charges != null) {
            DiagnosticOptionItems item = new BookingModel(). new DiagnosticOptionItems();
            item.isHeaderType = true;
            item.option = selectedBooking.platform_charges.title;
            diagnosticOptionItemsList.add(item);

            DiagnosticOptionItems platformItem = new BookingModel(). new DiagnosticOptionItems();
            platformItem.option = selectedBooking.platform_charges.title;
            platformItem.booking_action_title = selectedBooking.platform_charges.title;
            platformItem.total_cost = selectedBooking.platform_charges.amount;
            diagnosticOptionItemsList.add(platformItem);


        }


        getDiagnosisSummary();
    }


    public int getIsBundleSelected() {
        int is_bundle_selected = 0;
        for (int i = 0; i < diagnosticOptionItemsList.size(); i++) {
            if (diagnosticOptionItemsList.get(i).option.contains("Maintenance Bundle") && diagnosticOptionItemsList.get(i).is_checked) {
                is_bundle_selected = 1;
                break;
            }
        }
        return is_bundle_selected;
    }

    public ArrayList<DiagnosticOptionItems> getDiagnosticOptions() {
        finalListForAppvQuote = new ArrayList<>();
        for (int i = 0; i < diagnosticOptionItemsList.size(); i++) {
            diagnosticOptionItemsList.get(i).is_approved = "1";
            if (diagnosticOptionItemsList.get(i).diagnostic_option_id != null && !diagnosticOptionItemsList.get(i).diagnostic_option_id.equalsIgnoreCase("0")) {
                finalListForAppvQuote.add(diagnosticOptionItemsList.get(i));
            }
        }
        return finalListForAppvQuote;
    }

    private ArrayList<PackageData> getSelectedPackage() {
        ArrayList<PackageData> packageData = new ArrayList<>();

        ArrayList<SelectedAgreementModel> mList = selectedBooking.selectedPackages;
        for (int i = 0; i < mList.size(); i++) {
            PackageData data = new PackageData();
            SelectedAgreementModel model = mList.get(i);
            data.is_current_system = i == 0 ? true : false;
            if (model.selectedAgreement != null) {
                data.package_id = model.selectedAgreement.id;
            }
            if (model.selectedVisit != null) {
                data.visit_id = model.selectedVisit.id;
            }
            if (model.selectedCard != null) {
                data.card_id = model.selectedCard.id;
            }

            data.duration = (model.isMonthly) ? "monthly" : "annually";
            packageData.add(data);
        }
        return packageData;
    }



    final void approvedQuoteCall(boolean isFromSelectedBooking) {
        TreeMap<String, Object> map = new TreeMap<>();
        if (isFromSelectedBooking) {
            map = selectedBooking.selectedDiagnosisMap;
            map.put("total_price", "0");
        } else {
            map.put("booking_id", selectedBooking.id);
            map.put("total_price", "0");
            map.put("is_bundle_selected", "0");
        }

        getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.bookingDiagnosisApproved).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    getFragmentActivity().backTillJobLanding();
                    makeSnackbar("Job has been ended successfully");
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


}
