/*
 * Lets the user choose a service agreement package, a visit frequency and an optional monthly card
 * payment for each of a variable number of systems, then moves the booking on to the next step.
 * The systems list holds one SelectedAgreementModel per system. It is shared by reference with
 * ServiceAgreementAdapter, which shows the systems as pages in a horizontal ViewPager2 and reports
 * every user choice through a single callback keyed by a "from" tag. Create the fragment with
 * getInstance, which supplies the packages, the booking and the starting system count that inits
 * relies on. On proceed, validate checks every system, the list is stored on the booking, and the
 * next fragment is chosen from what the booking and the condition analysis hold.
 */
package com.obrevan.android.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.ServiceAgreementAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.GetSystemsCountDialog;
import com.obrevan.android.dialogs.ServiceAgreementCardSelection;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.interfaces.SystemAgreementCallback;
import com.obrevan.android.interfaces.WorkCompletedInterface;
import com.obrevan.android.models.AddCardItem;
import com.obrevan.android.models.AgreementModel;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.ConditionAnalysisDetailModel;
import com.obrevan.android.models.DiagnosisSummaryModel;
import com.obrevan.android.models.SelectedAgreementModel;
import com.obrevan.android.models.Visit;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DiagnosticFlowVerification;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.views.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ServiceAgreementFragment extends BaseFragment {


    @BindView(R.id.system_count)
    TextView system_count;
    @BindView(R.id.slide_pager)
    ViewPager2 slide_pager;
    @BindView(R.id.into_tab_layout)
    TabLayout into_tab_layout;
    BookingModel bookingModel;
    ServiceAgreementAdapter adapter;
    ConditionAnalysisDetailModel conditionAnalysisDetailModel;
    /**
     * Current system count; setDataSet and the remove handler reset it to systems.size() after
     * each change.
     */
    int noOfSystem;
    /**
     * Replaced by getInstance; the empty list only covers a fragment built some other way.
     */
    private ArrayList<AgreementModel> packages = new ArrayList<>();
    /**
     * Handed to the adapter and the card dialog by reference, so entries added or removed here
     * change what they show once the adapter is notified.
     */
    private ArrayList<SelectedAgreementModel> systems = new ArrayList<>();
    /**
     * Recommended repair, rebuild or replace options; a non-empty list sends proceed to
     * RecommendedRepairRebuildFragment before anything else.
     */
    ArrayList<BookingModel.DiagnosticOptionItems> repair_rebuild_replace_List;
    /**
     * Guards the one-time seeding of systems, so a later inits call does not append another
     * noOfSystem blank entries.
     */
    boolean isInitialize;

    /**
     * Arguments are stored straight into fields rather than a Bundle, so they live only as long as
     * this fragment instance.
     */
    public static ServiceAgreementFragment getInstance(ArrayList<AgreementModel> packages, BookingModel bookingModel,int noOfSystems){
        ServiceAgreementFragment fragment=new ServiceAgreementFragment();
        fragment.bookingModel=bookingModel;
        fragment.noOfSystem=noOfSystems;
        fragment.packages=packages;
        return fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("Service Agreement").enableBack();
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void inits() {
        if(!isInitialize){
            isInitialize=true;
            // Seeds one blank selection per system; for example, noOfSystems 3 gives three pages
            // with no plan chosen.
            for (int i = 0; i < noOfSystem; i++) {
                systems.add(new SelectedAgreementModel());
            }
        }
        // The label reads systems.size(), so it still matches the list when seeding is skipped.
        system_count.setText("Number of Systems : " + systems.size());
        // Read here so that proceed can decide whether to offer the replacement discount.
        conditionAnalysisDetailModel = AppStore.getInstance().getConditionAnalysisDetailModel();
        repair_rebuild_replace_List = DiagnosticFlowVerification.check_Repair_Rebuild_Replace_List(bookingModel.diagnostic_options_recommended);
        initAdapter();
    }

    @Override
    protected int getLayout() {
        return R.layout.service_agreement_fragment;
    }

    @Override
    public void setEvents() {

    }

    /**
     * Grows or shrinks systems to newDataSet by appending blank entries or dropping the last ones,
     * so the choices on the remaining first pages are kept. For example, with 4 systems and
     * newDataSet 2 the loop removes two entries from the end. The difference is measured against
     * noOfSystem, so this relies on noOfSystem equalling systems.size() on entry.
     */
    private void setDataSet(int newDataSet){
        if(newDataSet<noOfSystem){
            int counterFlag=noOfSystem-newDataSet;
            for (int i = 0; i < counterFlag; i++) {
                systems.remove(systems.size()-1);
            }
            adapter.notifyDataSetChanged();
        }else if(newDataSet>noOfSystem){
            int counterFlag=newDataSet-noOfSystem;
            for (int i = 0; i < counterFlag; i++) {
                systems.add(new SelectedAgreementModel());
            }
            adapter.notifyDataSetChanged();
        }
        // When the count is unchanged no branch runs, but the count and the label are still
        // refreshed.
        noOfSystem=systems.size();
        system_count.setText("Number of Systems : " + noOfSystem);
    }

    /**
     * Builds a new ServiceAgreementAdapter over the shared lists, sized to the screen width, and
     * attaches it and the tab indicator to the pager. It runs again after a system is removed,
     * which replaces the adapter and re-attaches the mediator so the tabs match the shorter list.
     */
    private void initAdapter() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int containerSize = displayMetrics.widthPixels;
        adapter = new ServiceAgreementAdapter(getActivity(), containerSize,packages, systems, new SystemAgreementCallback() {
            @Override
            public void onItemClick(Object selector, Object i, String from) {
                SelectedAgreementModel selectedSystem=systems.get((Integer) selector);
                // Picking a package clears the visit, monthly flag and card, so no choice made
                // under a previous package carries over.
                if(from.equalsIgnoreCase(ServiceAgreementAdapter.PACKAGE)){
                    selectedSystem.selectedAgreement=(AgreementModel) i;
                    selectedSystem.selectedVisit=null;
                    selectedSystem.isMonthly=false;
                    selectedSystem.selectedCard=null;
                    adapter.notifyDataSetChanged();
                }else if(from.equalsIgnoreCase(ServiceAgreementAdapter.FREQUENCY)){
                    selectedSystem.selectedVisit=(Visit)i;
                    // A visit without a positive monthly amount cannot be paid monthly, so monthly
                    // mode and its card are reset.
                    if(!(selectedSystem.selectedVisit.monthly_amount>0)){
                        selectedSystem.isMonthly=false;
                        selectedSystem.selectedCard=null;
                    }
                    adapter.notifyDataSetChanged();
                }else if(from.equalsIgnoreCase(ServiceAgreementAdapter.CHECkED)){
                    // Monthly payment opens card selection only once a visit is chosen; any other
                    // value, or no visit yet, turns monthly off.
                    if(((String) i).equalsIgnoreCase("Monthly")&&selectedSystem.selectedVisit!=null){
                        ServiceAgreementCardSelection cardSelection=new ServiceAgreementCardSelection(getActivity(), systems, new AnyObjectReturnCallBack() {
                            @Override
                            public void onItemClick(Object o) {
                                // A null result leaves the earlier payment state as it was.
                                if(o!=null){
                                    selectedSystem.isMonthly=true;
                                    selectedSystem.selectedCard=(AddCardItem) o;
                                }
                            }
                        });
                        cardSelection.show();
                        // The pages are redrawn on dismiss rather than in the callback, so the
                        // adapter refreshes once the dialog closes, whether or not a card was
                        // picked.
                        cardSelection.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }else{
                        selectedSystem.isMonthly=false;
                        selectedSystem.selectedCard=null;
                        adapter.notifyDataSetChanged();
                    }
                }else if(from.equalsIgnoreCase(ServiceAgreementAdapter.CARD_DELETE)){
                    // The card is dropped only after the user confirms through onCompleted.
                    DialogHelper.ShowSweetAlertDialogue(getActivity(), "Alert", "Are you sure you want to delete this card?", "Yes", "No", new WorkCompletedInterface() {
                        @Override
                        public void onCompleted() {
                            selectedSystem.isMonthly=false;
                            selectedSystem.selectedCard=null;
                            adapter.notifyDataSetChanged();
                        }
                    });
                }else if(from.equalsIgnoreCase(ServiceAgreementAdapter.REMOVE)){
                    DialogHelper.ShowSweetAlertDialogue(getActivity(), "Alert", "Are you sure you want to delete this system?", "Yes", "No", new WorkCompletedInterface() {
                        @Override
                        public void onCompleted() {
                            // intValue forces remove(int) by index; passing the Integer itself
                            // would call remove(Object) and find no match among the models.
                            systems.remove(((Integer) selector).intValue());
                            noOfSystem=systems.size();
                            system_count.setText("Number of Systems : " + noOfSystem);
                            // The adapter is rebuilt rather than notified, which resets the pager
                            // and tabs after the removal.
                            initAdapter();
                        }
                    });

                }
            }
        });
        slide_pager.setAdapter(adapter);
        slide_pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The empty strategy leaves the tabs without text, so the tab layout serves only as a page
        // indicator.
        new TabLayoutMediator(into_tab_layout, slide_pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
            }
        }).attach();
    }

    @OnClick({R.id.proceed_btn, R.id.system_count_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.proceed_btn:
                // On failure, validate has already moved the pager to the first incomplete system.
                if (validate()) {
                    bookingModel.isPackageEnable = true;
                    // Stores the list itself, not a copy, on the booking.
                    bookingModel.selectedPackages=systems;
                    // The next screen is chosen in this order: repair, rebuild or replace options
                    // first; then additional items; then the replacement discount when the
                    // analysis recommends something other than repair and has an rq_id; otherwise
                    // the diagnosis summary.
                    if (repair_rebuild_replace_List != null && repair_rebuild_replace_List.size() != 0) {
                        getFragmentActivity().replaceFragmentWithBackstack(RecommendedRepairRebuildFragment.getInstance(bookingModel), 200);
                        return;
                    }
                    if(bookingModel!=null&&bookingModel.additional_items!=null&&bookingModel.additional_items.size()>0){
                        getFragmentActivity().replaceFragmentWithBackstack(AdditionalItemsFragment.getInstance(bookingModel), 200);
                        return;
                    }
                    // recommendation must not be null when the analysis exists, since toLowerCase
                    // is called on it before rq_id is checked.
                    if (conditionAnalysisDetailModel != null && !conditionAnalysisDetailModel.recommendation.toLowerCase().equals("repair") && conditionAnalysisDetailModel.rq_id != null) {
                        getFragmentActivity().replaceFragmentWithBackstack(ReplacementDiscountFragment.getInstance(bookingModel), 200);
                    } else {
                        getFragmentActivity().replaceFragmentWithBackstack(DiagnosisSummaryFragment.getInstance(bookingModel), 200);
                    }
                }
                break;
            case R.id.system_count_btn:
                // The dialog returns the new count as an Integer, which setDataSet applies to the
                // list and the label.
                GetSystemsCountDialog dialog=new GetSystemsCountDialog(bookingModel,getActivity(),noOfSystem, new AnyObjectReturnCallBack() {
                    @Override
                    public void onItemClick(Object o) {
                        setDataSet((Integer) o);
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * Checks the systems in page order and stops at the first one that lacks a plan, a visit, or a
     * card while monthly is on. For example, if page 0 is complete and page 1 has no visit, it
     * scrolls to page 1 and asks for visits. An empty systems list passes.
     */
    private boolean validate() {
        boolean flag = false;
        for (int i = 0; i < systems.size(); i++) {
            if (systems.get(i).selectedAgreement==null) {
                slide_pager.setCurrentItem(i, true);
                makeSnackbar("Please Select Plan");
                return flag;
            } else if (systems.get(i).selectedVisit == null) {
                slide_pager.setCurrentItem(i, true);
                makeSnackbar("Please Select Visits");
                return flag;
            } else if (systems.get(i).isMonthly&&systems.get(i).selectedCard==null) {
                slide_pager.setCurrentItem(i, true);
                makeSnackbar("Please Select Card");
                return flag;
            }
        }
        flag = true;
        return flag;

    }


    /**
     * Reads the Sample.json asset into a string in one read, with the buffer sized from
     * available(); if opening or reading throws, it returns an empty string.
     */
    public String getWebServicesJson(Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("Sample.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
            return "";
        }
        return json;
    }

    /**
     * Parses that asset into a DiagnosisSummaryModel with Gson; any exception is printed and null
     * is returned.
     */
    public DiagnosisSummaryModel getModel() {
        DiagnosisSummaryModel model;
        try {
            Gson gson = new Gson();
            model = gson.fromJson(getWebServicesJson(getActivity()), DiagnosisSummaryModel.class);
            return model;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
