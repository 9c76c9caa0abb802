/*
 * Shows a screen saying the technician found the system needs maintenance, lets the customer
 * choose a service agreement or the regular quote flow, and plays an intro video. getInstance
 * hands in the booking and agreement models. inits fills the three texts and splits the booking's
 * recommended diagnostic options into two lists, which onViewClicked later uses to pick the next
 * screen. setEvents opens the video automatically only while comeFromStack is still false;
 * onDestroyView sets it, so a view rebuilt for the same instance skips the video. Every next
 * screen receives the same booking object, so changes made here, such as clearing selected
 * packages, carry forward.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.dialogs.GetSystemsCountDialog;
import com.obrevan.android.dialogs.VideoDialog;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.ConditionAnalysisDetailModel;
import com.obrevan.android.models.ServiceAgreementCheckModel;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DiagnosticFlowVerification;
import com.obrevan.android.utils.DialogHelper;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;

public class PreparingQuoteFragment extends BaseFragment {
    BookingModel bookingModel;
    ServiceAgreementCheckModel serviceAgreementCheckModel;
    ConditionAnalysisDetailModel conditionAnalysisDetailModel;
    /**
     * Filled in inits from bookingModel.diagnostic_options_recommended; when a list is null or
     * empty, the next button skips its screen.
     */
    ArrayList<BookingModel.DiagnosticOptionItems> clean_adjust_List, repair_rebuild_replace_List;
    /**
     * False on first display and set in onDestroyView, so a view re-created for this same instance
     * does not reopen the video.
     */
    boolean comeFromStack;

    @BindView(R.id.play_video_btn)
    ImageView play_video_btn;
    @BindView(R.id.txt_1)
    TextView txt_1;
    @BindView(R.id.txt_2)
    TextView txt_2;
    @BindView(R.id.txt_3)
    TextView txt_3;

    public PreparingQuoteFragment() {
        // Required empty public constructor
    }

    /**
     * Sets the fields directly rather than through arguments, so both models must be non-null
     * before inits and setEvents run; an instance built through the empty constructor would leave
     * them null.
     */
    public static PreparingQuoteFragment getInstance(ServiceAgreementCheckModel serviceAgreementCheckModel, BookingModel bookingModel) {

        PreparingQuoteFragment quoteFragment = new PreparingQuoteFragment();
        quoteFragment.bookingModel = bookingModel;
        quoteFragment.serviceAgreementCheckModel = serviceAgreementCheckModel;
        return quoteFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_preparing_quote;
    }

    @Override
    protected void activityCreated(Bundle view) {

    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle("Preparing Your Quote").enableBack();
    }

    @Override
    public void inits() {
        // getTechnician() must return non-null here; openVideo checks for null, but this line does
        // not.
        txt_1.setText(Html.fromHtml("<b>" + bookingModel.getTechnician().first_name + "</b>  has determined that your system needs maintenance."));
        txt_2.setText("You have flexible maintenance choices.");
        txt_3.setText(Html.fromHtml("<b>Service Agreements</b> are the <u>easiest and most affordable way</u> to keep your system in tip top shape! Please review your option below."));

        // The condition analysis comes from the shared AppStore singleton, not from the booking,
        // and may be null; the next-button branch checks for that.
        conditionAnalysisDetailModel = AppStore.getInstance().getConditionAnalysisDetailModel();
        clean_adjust_List = DiagnosticFlowVerification.check_Clean_Adjust_List(bookingModel.diagnostic_options_recommended);
        repair_rebuild_replace_List = DiagnosticFlowVerification.check_Repair_Rebuild_Replace_List(bookingModel.diagnostic_options_recommended);
    }

    @Override
    public void setEvents() {
        if (!comeFromStack) {
            openVideo(serviceAgreementCheckModel.video);
        }
    }

    @OnClick({R.id.btn_next, R.id.btn_service_agreement, R.id.play_video, R.id.play_video_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Taking the regular quote path turns packages off and empties any earlier package
                // selection, so later screens see none.
                bookingModel.isPackageEnable = false;
                bookingModel.selectedPackages.clear();
                // Branches are tried in order and the first match wins: more than one clean/adjust
                // item with a first service not titled "Tune Up" (any case) opens the service
                // quote; otherwise any clean/adjust item opens the clean-and-adjust screen; then
                // repair/rebuild/replace items; then additional items; then a recommendation other
                // than "repair" with an rq_id opens the replacement discount; otherwise the
                // diagnosis summary. For example, two clean/adjust items with a first service
                // titled "tune up" fail the first test and open the clean-and-adjust screen.
                if (clean_adjust_List != null && !clean_adjust_List.isEmpty() && clean_adjust_List.size() > 1 && bookingModel.services != null && bookingModel.services.size() > 0 && !bookingModel.services.get(0).getTitle().equalsIgnoreCase("Tune Up"))
                    getFragmentActivity().replaceFragmentWithBackstack(ServiceQuoteSubFragment.getInstance(bookingModel), 200);

                else if (clean_adjust_List != null && clean_adjust_List.size() > 0)
                    getFragmentActivity().replaceFragmentWithBackstack(RecommendedRepairCleanAndAdjustFragment.getInstance(bookingModel), 200);

                else if (repair_rebuild_replace_List != null && repair_rebuild_replace_List.size() != 0)
                    getFragmentActivity().replaceFragmentWithBackstack(RecommendedRepairRebuildFragment.getInstance(bookingModel), 200);

                else if (bookingModel != null && bookingModel.additional_items != null && bookingModel.additional_items.size() > 0)
                    getFragmentActivity().replaceFragmentWithBackstack(AdditionalItemsFragment.getInstance(bookingModel), 200);

                else if (conditionAnalysisDetailModel != null && !conditionAnalysisDetailModel.recommendation.toLowerCase().equals("repair") && conditionAnalysisDetailModel.rq_id != null)
                    getFragmentActivity().replaceFragmentWithBackstack(ReplacementDiscountFragment.getInstance(bookingModel), 200);

                else
                    getFragmentActivity().replaceFragmentWithBackstack(DiagnosisSummaryFragment.getInstance(bookingModel), 200);

                break;
            case R.id.btn_service_agreement:
                // When multipleClickPrevent reports true, the tap is dropped before a second
                // dialog can be built.
                if (StaticMethods.multipleClickPrevent())
                    return;
                // The dialog reports the chosen system count through onItemClick. It must be an
                // Integer, or the (int) cast throws. The count is passed on with the agreements
                // list.
                new GetSystemsCountDialog(bookingModel, getActivity(), new AnyObjectReturnCallBack() {
                    @Override
                    public void onItemClick(Object value) {
                        getFragmentActivity().replaceFragmentWithBackstack(ServiceAgreementFragment.getInstance(serviceAgreementCheckModel.agreements, bookingModel, (int) value), 200);
                    }
                }).show();
                break;
            // The text link and the image button both replay the same agreement video.
            case R.id.play_video:
            case R.id.play_video_btn:
                if (StaticMethods.multipleClickPrevent())
                    return;
                openVideo(serviceAgreementCheckModel.video);

                break;
        }
    }

    private void openVideo(String url) {
        String companyName = "", companyLogo = "";
        // Company name and logo fall back to empty strings when the booking, the technician or
        // either field is null or empty, so VideoDialog is given non-null strings.
        if (bookingModel != null && bookingModel.getTechnician()!=null) {
            companyName = (bookingModel.getTechnician().company != null && !bookingModel.getTechnician().company.isEmpty()) ? bookingModel.getTechnician().company : "";
            companyLogo = (bookingModel.getTechnician().company_logo != null && !bookingModel.getTechnician().company_logo.isEmpty()) ? bookingModel.getTechnician().company_logo : "";
        }
        DialogHelper.showDialogFragment(VideoDialog.getInstance(true, false, 15, 5, companyName, companyLogo, url, getContext()), getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Never reset to false, so for this instance only the first view creation plays the video
        // automatically.
        comeFromStack = true;
    }
}
