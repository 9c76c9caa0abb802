/*
 * Explains the savings from the maintenance bundle before the user picks options. `inits` prefers
 * the `AppStore` copy of the booking, then `setData` builds a coloured message. While computing
 * the saving, `setData` also fills the save tag and the bundle-price line. The next button moves
 * on to `RecommendedRepairCleanAndAdjustFragment`, and `onPause` writes the model back to the
 * shared store.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DiagnosticFlowVerification;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;

public class ServiceQuoteSubFragment extends BaseFragment {
    /**
     * Assigned by `getInstance` and possibly replaced in `inits`. `setData` reads it without a
     * null check.
     */
    BookingModel bookingModel;

    @BindView(R.id.body_text)
    TextView bodyText;
    @BindView(R.id.save_tag_tv)
    TextView saveTagTv;
    @BindView(R.id.maintenanceCharges)
    TextView maintenanceCharges;

    public static ServiceQuoteSubFragment getInstance(BookingModel bookingModel){
        ServiceQuoteSubFragment serviceQuoteFragment  = new ServiceQuoteSubFragment();
        serviceQuoteFragment.bookingModel = bookingModel;
        return serviceQuoteFragment;
    }

    @Override
    protected void getTitleBar(TitleBar bar) {
        bar.setTitle(getString(R.string.title_services_quoteready_subfragment)).enableBack();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_service_quote_sub;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void inits() {
        if(bookingModel!=null){
            // If the store has no entry for this id, the instance passed in stays in use.
            BookingModel storedModel = AppStore.getInstance().getBookingModel().get(bookingModel.id);
            if(storedModel!=null)
                bookingModel = storedModel;
        }

        setData();
    }

    /**
     * Builds the message from four spans: the technician's name in orange, grey text, the saving
     * in orange, then more grey text. Computing the saving also sets two other text views as a
     * side effect.
     */
    private void setData(){

        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

        String first_name=  bookingModel.getTechnician().first_name;
        double displaySavedPrice_DueTo_CleanAndAdjust = displaySavedPrice_DueTo_CleanAndAdjust(bookingModel.diagnostic_options_recommended);

        SpannableString commentWord2 = new SpannableString(first_name);
        commentWord2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primaryOrange)), 0,commentWord2.length(), 0);
        spannableBuilder.append(commentWord2);


        SpannableString commentWord1 = new SpannableString(" has identified multiple recommended items that should be cleaned, adjusted.\n\n\nBy bundling these items today, you'll save ");
        commentWord1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grey)), 0,commentWord1.length(), 0);
        spannableBuilder.append(commentWord1);

        // The saving is clamped at zero and truncated to whole dollars, so 37.9 shows as "$37".
        SpannableString commentWord3 = new SpannableString("$"+ String.valueOf((int)(displaySavedPrice_DueTo_CleanAndAdjust <0?0:displaySavedPrice_DueTo_CleanAndAdjust)));
        commentWord3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primaryOrange)), 0,commentWord3.length(), 0);
        spannableBuilder.append(commentWord3);

        SpannableString commentWord4 = new SpannableString(" over the costs of the individual maintenance or service fees.\n\nSimply select the maintenance bundle on the next screen to save a bundle!\n\nOr, if you prefer, you may select individual items to be included in your service today.\n\nThe choice is always your!\n");
        commentWord4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grey)), 0,commentWord4.length(), 0);
        spannableBuilder.append(commentWord4);

        bodyText.setText(spannableBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * The saving is the per-item maintenance charge (79 if none is set) times the number of
     * clean/adjust options, minus the bundle charge (99 if none is set). With three options and
     * both charges unset, that is 237 − 99 = 138. It ignores its parameter and reads the booking's
     * recommended options directly.
     */
    private double displaySavedPrice_DueTo_CleanAndAdjust(ArrayList<BookingModel.DiagnosticOptionItems> recommendedOption) {
        double totalBCC,savedTotal=0;
        double maintenanceOrBundleCharges;

        // All clean/adjust entries are counted here, not just the selected ones.
        int cleanAdjustListSize= DiagnosticFlowVerification.check_Clean_Adjust_List(bookingModel.diagnostic_options_recommended).size();
        if (bookingModel.maintenance_charges != null) {
            maintenanceOrBundleCharges = Float.parseFloat(bookingModel.maintenance_charges);
        } else {
            maintenanceOrBundleCharges = 79;
        }
        // The same variable is reused for the bundle price below, so the individual total must be
        // taken first.
        totalBCC = maintenanceOrBundleCharges * cleanAdjustListSize;
        if (bookingModel.bundle_charges != null) {
            maintenanceOrBundleCharges = Float.parseFloat(bookingModel.bundle_charges);
        } else {
            maintenanceOrBundleCharges = 99;
        }
        savedTotal = totalBCC - maintenanceOrBundleCharges;
        // Clamped to zero and cut to whole dollars as in the body text, giving "SAVE $ 138!" in
        // the example.
        saveTagTv.setText("SAVE $ "+String.valueOf((int)(savedTotal <0?0:savedTotal))+"!");
        // The bundle price is rounded to no decimals, so "99.50" would show as a whole-dollar
        // figure.
        String ans = bookingModel.bundle_charges!=null?String.format("%.0f", Float.parseFloat(bookingModel.bundle_charges)):"99";
        maintenanceCharges.setText("Your system is eligible for a $"+ans+" maintenance bundle!");
        return savedTotal;
    }

    @Override
    public void setEvents() {

    }

    @OnClick(R.id.next_btn)
    public void onViewClicked() {
        if(bookingModel != null) {
            getFragmentActivity().replaceFragmentWithBackstack(RecommendedRepairCleanAndAdjustFragment.getInstance(bookingModel),
                    200);
        }
    }

    /**
     * Writes the model back so later fragments that look it up by id see any changes.
     */
    @Override
    public void onPause() {
        super.onPause();

        if(bookingModel!=null){
            AppStore.getInstance().setBookingModel(bookingModel);
        }
    }
}
