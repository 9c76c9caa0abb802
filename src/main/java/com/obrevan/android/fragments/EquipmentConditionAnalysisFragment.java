/*
 * Shows an equipment condition analysis for one booking: a scatter chart with a single red pin
 * placed by wear level and system age, the analysis text fields, and up to three action buttons
 * whose visible labels decide what a tap does. getInstance stores the booking and analysis models
 * on the new instance. inits then runs setData, which configures the chart, fields and buttons,
 * and shows the intro video once per booking. Button taps pass their label to startNavigations,
 * which leads to a chat request, a lowest-cost request or bookingNavigation. bookingNavigation
 * picks the next screen from the booking status and its diagnostic option lists, sometimes only
 * after a service-agreement request whose answer decides among further screens.
 */
package com.obrevan.android.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.Charts.charts.ScatterChart;
import com.obrevan.android.Charts.components.XAxis;
import com.obrevan.android.Charts.components.YAxis;
import com.obrevan.android.Charts.data.Entry;
import com.obrevan.android.Charts.data.ScatterData;
import com.obrevan.android.Charts.data.ScatterDataSet;
import com.obrevan.android.Charts.interfaces.datasets.IScatterDataSet;
import com.obrevan.android.Charts.utils.NumbersXAxisFormatter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.EmptyViewQuoteDialog;
import com.obrevan.android.dialogs.VideoDialog;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.ChatInbox;
import com.obrevan.android.models.ConditionAnalysisDetailModel;
import com.obrevan.android.models.ServiceAgreementCheckModel;
import com.obrevan.android.models.TrueLowerCost;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DiagnosticFlowVerification;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.MultipleClicksHandling;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Most methods share the two model fields and the button labels. Every network call shows the
 * loader while loading, hides it on any other status, and shows a snackbar on connection error.
 */
public class EquipmentConditionAnalysisFragment extends BaseFragment {

    /**
     * Set only by getInstance and read by nearly every method. The serviceAgreementCheck callback
     * also changes its isPackageEnable flag and clears its selectedPackages.
     */
    BookingModel bookingModel;

    /**
     * When this is null, setData leaves the screen unfilled. Its recommendation and rq_id also
     * steer navigation later.
     */
    ConditionAnalysisDetailModel conditionAnalysisDetailModel;

    /**
     * Filled from the recommended options just before each serviceAgreementCheck call. The success
     * callback reads it to choose between the rebuild screen and the other screens.
     */
    ArrayList<BookingModel.DiagnosticOptionItems> repair_rebuild_replace_List;

    @BindView(R.id.chart1)
    ScatterChart chart;
    @BindView(R.id.zone)
    TextView zone;
    @BindView(R.id.tear_txt)
    TextView tear_txt;
    @BindView(R.id.txt_efficiency)
    TextView txt_efficiency;
    @BindView(R.id.txt_usage)
    TextView txt_usage;
    @BindView(R.id.txt_wear)
    TextView txt_wear;
    @BindView(R.id.txt_cost_of_own)
    TextView txt_cost_of_own;
    @BindView(R.id.txt_overall_cond)
    TextView txt_overall_cond;
    @BindView(R.id.txt_recommendation)
    TextView txt_recommendation;
    /**
     * The button texts serve as commands. startNavigations matches "Next", "Chat Now" and "Review
     * Repair Summary" exactly, so rewording a label in setData changes or removes what the button
     * does.
     */
    @BindView(R.id.btn1)
    Button btn1;
    @BindView(R.id.btn2)
    Button btn2;
    @BindView(R.id.btn3)
    Button btn3;
    /**
     * Holds the "does not provide" message with a tappable phone number. It is shown only for a
     * non-repair recommendation that has no rq_id.
     */
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.btn_call_now)
    LinearLayout btn_call_now;

    /**
     * Both models are assigned straight to fields rather than to a fragment argument Bundle, so
     * they live only on this instance.
     */
    public static EquipmentConditionAnalysisFragment getInstance(BookingModel bookingModel, ConditionAnalysisDetailModel conditionAnalysisDetailModel) {
        EquipmentConditionAnalysisFragment equipmentConditionAnalysisFragment = new EquipmentConditionAnalysisFragment();
        equipmentConditionAnalysisFragment.bookingModel = bookingModel;
        equipmentConditionAnalysisFragment.conditionAnalysisDetailModel = conditionAnalysisDetailModel;
        return equipmentConditionAnalysisFragment;


    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        // Layout that supplies the views bound above.
        return R.layout.equipment_condition_analysis_fagment;
    }

    @Override
    public void setEvents() {

    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.resetTitleBar().enableBack().setTitle("Equipment Condition Analysis");
    }

    /**
     * The whole body sits in a try/catch. Any exception, such as a null recommendation or wear
     * value, is printed, and the screen stays as filled up to that point.
     */
    private void setData() {
        try {
            if (conditionAnalysisDetailModel != null) {
                chart.getDescription().setEnabled(false);
                chart.setDrawGridBackground(false);
                // Touch and drag are off, so the chart only displays the pin.
                chart.setTouchEnabled(false);
                chart.setMaxHighlightDistance(50f);
                chart.setDragEnabled(false);
                chart.setScaleEnabled(true);
                chart.setMaxVisibleValueCount(200);
                chart.setPinchZoom(false);

                YAxis leftAxis = chart.getAxisLeft();

                // The Y axis is fixed from 1 to 4 with four labels at whole numbers, and its text
                // is transparent so no numbers show. The wear values 1.4, 2.4 and 3.4 from
                // setGraphValue each land just above one of the first three labels.
                leftAxis.setLabelCount(4, true);
                leftAxis.setAxisMaximum(4f);
                leftAxis.setAxisMinimum(1f);
                leftAxis.setTextColor(Color.TRANSPARENT);
                leftAxis.setDrawGridLines(false);

                YAxis rightAxis = chart.getAxisRight();
                // Only the left axis is kept, and its labels are hidden anyway.
                rightAxis.setEnabled(false);

                chart.setGridBackgroundColor(Color.BLACK);
                NumbersXAxisFormatter xAxisFormatter = new NumbersXAxisFormatter();
                XAxis xAxis = chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                // The X axis spans 1 to 13 with 13 forced labels, so one label falls on each whole
                // number, formatted by NumbersXAxisFormatter. The pin's x value from setGraphValue
                // always lies between 1.5 and 12.
                xAxis.setLabelCount(13, true);
                xAxis.setAxisMaximum(13f);
                xAxis.setAxisMinimum(1f);
                xAxis.setTextSize(10f);
                xAxis.setDrawGridLines(false);
                xAxis.setValueFormatter(xAxisFormatter);

                // This runs after both axes are set, because it attaches the data and redraws the
                // chart.
                setGraphValue();
                zone.setText(conditionAnalysisDetailModel.zone);
                tear_txt.setText(conditionAnalysisDetailModel.zone_desc);
                txt_efficiency.setText(conditionAnalysisDetailModel.efficiency);
                txt_usage.setText(conditionAnalysisDetailModel.utility);
                txt_wear.setText(conditionAnalysisDetailModel.wear_tear);
                txt_cost_of_own.setText(conditionAnalysisDetailModel.cost_ownership_formatted);
                txt_overall_cond.setText(conditionAnalysisDetailModel.condition);
                txt_recommendation.setText(conditionAnalysisDetailModel.recommendation);

                // Repair case, compared case-insensitively: Next and call-now are hidden, so only
                // Chat Now (orange) and Review Repair Summary (blue) remain.
                if (conditionAnalysisDetailModel.recommendation.toLowerCase().equals("repair")) {
                    btn1.setVisibility(View.GONE);
                    btn_call_now.setVisibility(View.GONE);
                    
                    btn2.setBackgroundResource(R.drawable.orange_btn);
                    btn3.setBackgroundResource(R.drawable.blue_btn);

                    btn2.setText("Chat Now");
                    btn3.setText("Review Repair Summary");
                } else {
                    // When there is no rq_id, Next is hidden because getTotalLowerCost needs that
                    // id. The call-now button and an explanatory message are shown in its place.
                    if (conditionAnalysisDetailModel.rq_id == null) {
                        btn_call_now.setVisibility(View.VISIBLE);
                        btn1.setVisibility(View.GONE);
                        txt.setVisibility(View.VISIBLE);
                        String technician_name = "";
                        String technician_phone = "";
                        // The name defaults to an empty string, so without a technician name the
                        // message begins with " does not provide".
                        if (bookingModel != null && bookingModel.getTechnician() != null && bookingModel.getTechnician().full_name != null && !bookingModel.getTechnician().full_name.isEmpty()) {
                            technician_name = bookingModel.getTechnician().full_name;
                        }
                        if (bookingModel != null && bookingModel.getTechnician() != null && bookingModel.getTechnician().phone != null && !bookingModel.getTechnician().phone.isEmpty()) {
                            technician_phone = bookingModel.getTechnician().phone;
                        } else {
                            // Fallback number used when the technician has no phone. The same
                            // fallback appears in the call-now click handler.
                            technician_phone = "(555) 010-0100";
                        }

                        txt.setText(technician_name + " does not provide " + conditionAnalysisDetailModel.system_type + ". Please proceed to repair your system or call " + technician_phone + " for more details.");


                        // Effectively final copy, so the click lambda below can capture it.
                        String finalTechnician_phone = technician_phone;
                        // Passes the phone text paired with a click handler for the message view.
                        // The handler opens the dialer with that number.
                        StaticMethods.MakeLinks(txt, new Pair<>(technician_phone, view -> {


                            Intent browserIntent = new Intent(Intent.ACTION_DIAL);
                            // Every non-digit is stripped and +1 is put in front. For example,
                            // "(123) 456-7890" becomes "tel:+11234567890".
                            browserIntent.setData(Uri.parse("tel:+1" + finalTechnician_phone.replaceAll("[^0-9]", "")));
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call.
                            getActivity().startActivity(browserIntent);
                        }));
                    } else {
                        // With an rq_id, the message is cleared and hidden, and Next is shown
                        // instead of call-now.
                        txt.setVisibility(View.GONE);
                        txt.setText("");
                        btn1.setVisibility(View.VISIBLE);
                        btn_call_now.setVisibility(View.GONE);
                    }


                    // Both non-repair branches end with these labels. Because the recommendation
                    // is not "repair" here, Next leads to getTotalLowerCost.
                    btn1.setBackgroundResource(R.drawable.orange_btn);
                    btn2.setBackgroundResource(R.drawable.blue_btn);
                    btn3.setBackgroundResource(R.drawable.blue_btn);
                    btn1.setText("Next");
                    btn2.setText("Chat Now");
                    btn3.setText("Review Repair Summary");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setGraphValue() {
        // Wear level picks the row, system age picks the column of the single pin
        float val = 0;
        float times = 0;
        // Any wear value other than these three leaves val at 0, which is below the Y axis minimum
        // of 1.
        if (conditionAnalysisDetailModel.wear_tear.equalsIgnoreCase("low")) {
            val = 1.4f;
        } else if (conditionAnalysisDetailModel.wear_tear.equalsIgnoreCase("moderate")) {
            val = 2.4f;
        } else if (conditionAnalysisDetailModel.wear_tear.equalsIgnoreCase("excessive")) {
            val = 3.4f;
        }


        // Ages below 1 become 0.5 and then 1.5 after the step below, which places the pin between
        // the first two X labels.
        if (conditionAnalysisDetailModel.system_age < 1) {
            times = 0.5f;
        } else {
            times = conditionAnalysisDetailModel.system_age;
        }

        // Traced: age 0 gives 1.5, age 4 gives 5, age 10 gives 11, and any age above 10 gives 12.
        // The pin therefore stays inside the 1 to 13 X axis.
        if (times > 10) {
            times = 12;
        } else {
            times = times + 1;
        }


        ArrayList<Entry> yVals = new ArrayList<Entry>();
        // Entry takes x first, so age sets the column and wear sets the row.
        yVals.add(new Entry(times, val));
        ScatterDataSet set1;

        set1 = new ScatterDataSet(yVals, "");
        // The custom pin shape needs a context, presumably to load its drawable.
        set1.setScatterShape(ScatterChart.ScatterShape.CUSTOM_PIN, getContext());
        set1.setColor(Color.RED);
        set1.setDrawValues(false);

        ArrayList<IScatterDataSet> dataSets = new ArrayList<IScatterDataSet>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        ScatterData data = new ScatterData(dataSets);
        // Turns the grid background on here, drawn in the black colour set in setData, after
        // setData had turned it off.
        chart.setDrawGridBackground(true);
        // set data
        chart.setData(data);
        // Forces a redraw so the new point appears right away.
        chart.invalidate();
    }


    /**
     * Labels that match no case do nothing.
     */
    private void startNavigations(String action) {
        switch (action) {
            case "Next":
                // Next is visible only for non-repair recommendations, so it normally reaches
                // getTotalLowerCost. The repair check sends it to bookingNavigation otherwise.
                if (conditionAnalysisDetailModel != null && conditionAnalysisDetailModel.recommendation.toLowerCase().equals("repair")) {
                    bookingNavigation();
                } else {
                    getTotalLowerCost();

                }
                break;
            case "Chat Now":
                navigateToChat();
                break;
            case "Review Repair Summary":
                bookingNavigation();
                break;
        }
    }

    /**
     * For status "5" and for any status outside "5" to "9", the choice order is: special parts if
     * required or recommended options contain any, then required repairs if that list is
     * non-empty, then a service-agreement check. Statuses "6" to "9" open a review instead.
     */
    private void bookingNavigation() {
        if (bookingModel != null) {
            if (bookingModel.status.equals("5")) {
                if (bookingModel != null) {
                    if (((bookingModel.diagnostic_options_required != null && DiagnosticFlowVerification.check_Return_SpecialParts_DiagnosticOptionsRequired(bookingModel.diagnostic_options_required).size() > 0) || (bookingModel.diagnostic_options_recommended != null && DiagnosticFlowVerification.check_Return_SpecialParts_DiagnosticOptionsRequired(bookingModel.diagnostic_options_recommended).size() > 0))) {
                        getFragmentActivity().replaceFragmentWithBackstack(SpecialpartsFragment.getInstance(bookingModel), 200);
                    } else if (bookingModel.diagnostic_options_required != null && bookingModel.diagnostic_options_required.size() > 0) {
                        getFragmentActivity().replaceFragmentWithBackstack(RequiredRepairsFragment.getInstance(bookingModel), 200);
                    } else {
                        repair_rebuild_replace_List = DiagnosticFlowVerification.check_Repair_Rebuild_Replace_List(bookingModel.diagnostic_options_recommended);
                        serviceAgreementCheck(bookingModel.id);
                    }
                }
            } else if (bookingModel.status.equals("6") || bookingModel.status.equals("7") || bookingModel.status.equals("8") || bookingModel.status.equals("9")) {
                // A new system opens the system report web view. Otherwise a zero consumer total
                // shows the empty-quote dialog instead of the diagnosis summary.
                if (bookingModel.is_new_system) {
                    getFragmentActivity().replaceFragmentWithBackstack(WebViewFragment.newInstance(AppFlowConstants.REVIEWSYSTEMREPORT, bookingModel), 200);
                } else {
                    if (bookingModel.total_price_consumer == 0) {
                        callEmptyQuoteDialog();
                    } else {
                        if (bookingModel != null) {
                            getFragmentActivity().replaceFragmentWithBackstack(DiagnosisSummaryFragment.getInstance(bookingModel, true), 200);
                        }
                    }
                }
            } else {
                // Same three-way choice as status "5", kept in its own method.
                otherScreensOpeningFlow();
            }
        }
        // Runs after every call, 250 ms after navigation is requested, and tries to show the "RRS"
        // video, which is keyed separately from the "ECA" video shown in inits.
        handler.postDelayed(() -> {
            openVideoActivity(false);
        }, 250);
    }


    @OnClick({R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn_call_now, R.id.you_tube_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.you_tube_icon:
                // Repeated taps are ignored whenever MultipleClicksHandling reports true.
                if (MultipleClicksHandling.getInstance().TimesOfButtonClick()) {
                    return;
                }
                // Builds an android.resource URI to the raw "eca" video bundled in the app
                // package.
                String uriPath = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.eca;
                String technician_name = "", technician_logo = "";
                if (bookingModel != null && bookingModel.getTechnician() != null) {
                    // Company name and logo fall back to empty strings when the technician or
                    // either value is missing.
                    technician_name = (bookingModel.getTechnician().company != null && !bookingModel.getTechnician().company.isEmpty()) ? bookingModel.getTechnician().company : "";
                    technician_logo = (bookingModel.getTechnician().company_logo != null && !bookingModel.getTechnician().company_logo.isEmpty()) ? bookingModel.getTechnician().company_logo : "";
                }
                // Replays the same video as openVideoActivity(true), but with the two leading
                // flags swapped, and it is not recorded as played.
                DialogHelper.showDialogFragment(VideoDialog.getInstance(true, false, 15, 5, technician_name, technician_logo, uriPath, getContext()), getContext());
                break;
            case R.id.btn_call_now:
                String technician_phone = "";
                if (bookingModel != null && bookingModel.getTechnician() != null && bookingModel.getTechnician().phone != null && !bookingModel.getTechnician().phone.isEmpty()) {
                    technician_phone = bookingModel.getTechnician().phone;
                } else {
                    technician_phone = "(555) 010-0100";
                }

                Intent browserIntent = new Intent(Intent.ACTION_DIAL);
                // Same digit-stripping and +1 prefix as the link in setData.
                browserIntent.setData(Uri.parse("tel:+1" + technician_phone.replaceAll("[^0-9]", "")));
                getActivity().startActivity(browserIntent);
                break;
            case R.id.btn1:
                // Each button sends its current text, so what a tap does depends on the label
                // setData gave it.
                startNavigations(btn1.getText().toString());
                break;
            case R.id.btn2:
                startNavigations(btn2.getText().toString());
                break;
            case R.id.btn3:
                // Only btn3 clears the diagnosis-edit flag in AppStore before navigating.
                AppStore.getInstance().setDiagnosisEdit(false);
                startNavigations(btn3.getText().toString());
                break;
        }
    }

    @Override
    public void inits() {

        setData();
        openVideoActivity(true);
    }

    /**
     * Shows the intro video dialog once per booking for this screen.
     */
    private void openVideoActivity(boolean isEcaScreen) {
        if (MultipleClicksHandling.getInstance().TimesOfButtonClick()) {
            return;
        }
        // The played flag is keyed by screen tag and booking id, and it is set before the dialog
        // is shown. Each video therefore opens at most once per booking, even if the dialog is
        // closed early.
        if (!StaticMethods.isVideoPlayed(isEcaScreen ? "ECA" : "RRS", bookingModel.id)) {
            // This ternary is written in reverse order but resolves to the same key as the check
            // above.
            StaticMethods.setVideoPlayed(!isEcaScreen ? "RRS" : "ECA", bookingModel.id, true);
            String uriPath = "android.resource://" + getActivity().getPackageName() + "/" + (isEcaScreen ? R.raw.eca : R.raw.rrs);
            String technician_name = "";
            String technician_logo = "";
            if (bookingModel != null && bookingModel.getTechnician() != null) {
                technician_name = (bookingModel.getTechnician().company != null && !bookingModel.getTechnician().company.isEmpty()) ? bookingModel.getTechnician().company : "";
                technician_logo = (bookingModel.getTechnician().company_logo != null && !bookingModel.getTechnician().company_logo.isEmpty()) ? bookingModel.getTechnician().company_logo : "";
            }
            DialogHelper.showDialogFragment(VideoDialog.getInstance(false, true, 15, 5, technician_name, technician_logo, uriPath, getContext()), getContext());
        }
    }

    private void callEmptyQuoteDialog() {

        // Reads the technician's first name directly, and the user can dismiss the dialog.
        EmptyViewQuoteDialog emptyViewQuoteDialog = new EmptyViewQuoteDialog(getContext(), bookingModel.getTechnician().first_name);
        emptyViewQuoteDialog.setCancelable(true);
        emptyViewQuoteDialog.show();
    }


    /**
     * Mirrors the status "5" branch of bookingNavigation: special parts first, then required
     * repairs, then the service-agreement check with the recomputed repair/rebuild/replace list.
     */
    private void otherScreensOpeningFlow() {
        if (bookingModel != null) {
            if (((bookingModel.diagnostic_options_required != null && DiagnosticFlowVerification.check_Return_SpecialParts_DiagnosticOptionsRequired(bookingModel.diagnostic_options_required).size() > 0) || (bookingModel.diagnostic_options_recommended != null && DiagnosticFlowVerification.check_Return_SpecialParts_DiagnosticOptionsRequired(bookingModel.diagnostic_options_recommended).size() > 0))) {
                getFragmentActivity().replaceFragmentWithBackstack(SpecialpartsFragment.getInstance(bookingModel), 200);
            } else if (bookingModel.diagnostic_options_required != null && bookingModel.diagnostic_options_required.size() > 0) {
                getFragmentActivity().replaceFragmentWithBackstack(RequiredRepairsFragment.getInstance(bookingModel), 200);
            } else {
                repair_rebuild_replace_List = DiagnosticFlowVerification.check_Repair_Rebuild_Replace_List(bookingModel.diagnostic_options_recommended);
                serviceAgreementCheck(bookingModel.id);
            }
        }

    }

    /**
     * The booking id string is parsed to an int. With no booking model, the id is null and no
     * request is sent.
     */
    private void navigateToChat() {
        Integer booking_id = bookingModel != null ? Integer.parseInt(bookingModel.id) : null;
        if (booking_id != null) {
            TreeMap<String, String> formData = new TreeMap<>();
            formData.put("booking_id", booking_id + "");
            getActivityViewModel()
                    .post(getContext(), formData, WebServiceConstants.webServicesModel.initiateChat)
                    .observe(this, resource -> {
                        switch (resource.status) {
                            case loading: {
                                showLoader();
                                break;
                            }
                            case success: {
                                // The response body is converted to a ChatInbox, which is handed
                                // to the chat screen. Unlike most navigations here, this one is
                                // pushed without the 200 argument.
                                ChatInbox chatInbox = StaticMethods.dynamicCast(resource.data.body, ChatInbox.class);

                                hideLoader();
                                getFragmentActivity().replaceFragmentWithBackstack(ChatFragment.newInstance(chatInbox));
                                break;
                            }
                            case connection_error: {
                                hideLoader();
                                makeSnackbar("Please check your internet connection.");
                                break;
                            }
                            default: {
                                hideLoader();
                                break;
                            }
                        }

                    });
        }
    }

    private void getTotalLowerCost() {
        // Both ids stay null unless both models exist. A null rq_id also skips the request, so
        // Next does nothing in that case.
        Integer booking_id = bookingModel != null && conditionAnalysisDetailModel != null ? Integer.parseInt(bookingModel.id) : null;
        Integer rq_id = bookingModel != null && conditionAnalysisDetailModel != null ? conditionAnalysisDetailModel.rq_id : null;
        if (booking_id != null && rq_id != null) {
            TreeMap<String, String> formData = new TreeMap<>();
            formData.put("booking_id", booking_id + "");
            formData.put("rq_id", rq_id + "");
            getActivityViewModel()
                    .post(getContext(), formData, WebServiceConstants.webServicesModel.true_lowest_cost_new)
                    .observe(this, resource -> {
                        switch (resource.status) {
                            case loading: {
                                showLoader();
                                break;
                            }
                            case success: {
                                // The body is converted to a list of TrueLowerCost items for the
                                // systems listing screen.
                                ArrayList<TrueLowerCost> trueLowerCosts = StaticMethods.dynamicCast(resource.data.body, ArrayList.class, TrueLowerCost.class);
                                hideLoader();
                                getFragmentActivity().replaceFragmentWithBackstack(SystemsListingFragment.getInstance(trueLowerCosts, bookingModel));
                                break;
                            }
                            case connection_error: {
                                hideLoader();
                                makeSnackbar("Please check your internet connection.");
                                break;
                            }
                            default: {
                                hideLoader();
                                break;
                            }
                        }

                    });
        }
    }

    /**
     * Sends a GET with the booking id. The success branch acts on three status values, and any
     * other status only hides the loader.
     */
    private void serviceAgreementCheck(String booking_id) {
        TreeMap<String, String> formData = new TreeMap<>();
        formData.put("booking_id", booking_id);
        getActivityViewModel()
                .get(getContext(), formData, WebServiceConstants.webServicesModel.serviceAgreementsList)
                .observe(this, resource -> {
                    switch (resource.status) {
                        case loading: {
                            showLoader();
                            break;
                        }
                        case success: {
                            ServiceAgreementCheckModel serviceAgreementCheckModel = StaticMethods.dynamicCast(((WebResponse) resource.data).body, ServiceAgreementCheckModel.class);
                            hideLoader();
                            // Agreement purchased: packages are enabled and the selection is
                            // reset. With no repair/rebuild/replace items, the order is additional
                            // items, then the replacement discount (only for a non-repair
                            // recommendation with an rq_id), then the diagnosis summary. Otherwise
                            // the rebuild screen opens.
                            if (serviceAgreementCheckModel.status.equalsIgnoreCase(ServiceAgreementCheckModel.AGREEMENT_PURCHASED)) {
                                bookingModel.isPackageEnable = true;
                                bookingModel.selectedPackages.clear();

                                if (repair_rebuild_replace_List == null || repair_rebuild_replace_List.size() == 0) {
                                    if (bookingModel != null && bookingModel.additional_items != null && bookingModel.additional_items.size() > 0) {
                                        getFragmentActivity().replaceFragmentWithBackstack(AdditionalItemsFragment.getInstance(bookingModel), 200);
                                    } else if (conditionAnalysisDetailModel != null && !conditionAnalysisDetailModel.recommendation.toLowerCase().equals("repair") && conditionAnalysisDetailModel.rq_id != null) {
                                        getFragmentActivity().replaceFragmentWithBackstack(ReplacementDiscountFragment.getInstance(bookingModel), 200);
                                    } else {
                                        getFragmentActivity().replaceFragmentWithBackstack(DiagnosisSummaryFragment.getInstance(bookingModel), 200);
                                    }
                                } else {
                                    getFragmentActivity().replaceFragmentWithBackstack(RecommendedRepairRebuildFragment.getInstance(bookingModel), 200);
                                }

                            } else if (serviceAgreementCheckModel.status.equalsIgnoreCase(ServiceAgreementCheckModel.AGREEMENT_NOT_PURCHASED)) {
                                // Agreement not purchased: the agreement response goes to the
                                // preparing-quote screen with the booking.
                                getFragmentActivity().replaceFragmentWithBackstack(PreparingQuoteFragment.getInstance(serviceAgreementCheckModel, bookingModel), 200);
                            } else if (serviceAgreementCheckModel.status.equalsIgnoreCase(ServiceAgreementCheckModel.AGREEMENT_NOT_AVAILABLE)) {
                                // Agreement not available: packages are disabled and the selection
                                // cleared before the clean/adjust list is checked.
                                bookingModel.isPackageEnable = false;
                                bookingModel.selectedPackages.clear();
                                ArrayList<BookingModel.DiagnosticOptionItems> clean_adjust_list = DiagnosticFlowVerification.check_Clean_Adjust_List(bookingModel.diagnostic_options_recommended);
                                // The quote sub-screen needs more than one clean/adjust item and a
                                // positive total. With one item, or with two items whose total is
                                // 0, the next branch opens the clean-and-adjust screen.
                                if (clean_adjust_list != null && clean_adjust_list.size() > 1 && DiagnosticFlowVerification.extracted_Clean_Adjust_ListTotalCost(bookingModel.diagnostic_options_recommended) > 0) {
                                    getFragmentActivity().replaceFragmentWithBackstack(ServiceQuoteSubFragment.getInstance(bookingModel), 200);
                                } else if (clean_adjust_list.size() > 0) {
                                    getFragmentActivity().replaceFragmentWithBackstack(RecommendedRepairCleanAndAdjustFragment.getInstance(bookingModel), 200);
                                } else if (repair_rebuild_replace_List == null || repair_rebuild_replace_List.size() == 0) {
                                    if (bookingModel != null && bookingModel.additional_items != null && bookingModel.additional_items.size() > 0) {
                                        getFragmentActivity().replaceFragmentWithBackstack(AdditionalItemsFragment.getInstance(bookingModel), 200);
                                    } else if (conditionAnalysisDetailModel != null && !conditionAnalysisDetailModel.recommendation.toLowerCase().equals("repair") && conditionAnalysisDetailModel.rq_id != null) {
                                        getFragmentActivity().replaceFragmentWithBackstack(ReplacementDiscountFragment.getInstance(bookingModel), 200);
                                    } else {
                                        getFragmentActivity().replaceFragmentWithBackstack(DiagnosisSummaryFragment.getInstance(bookingModel), 200);
                                    }
                                } else {
                                    getFragmentActivity().replaceFragmentWithBackstack(RecommendedRepairRebuildFragment.getInstance(bookingModel), 200);
                                }
                            }
                            break;
                        }
                        case connection_error: {
                            hideLoader();
                            makeSnackbar("Please check your internet connection.");
                            break;
                        }

                        default: {
                            hideLoader();
                            break;
                        }
                    }

                });
    }
}
