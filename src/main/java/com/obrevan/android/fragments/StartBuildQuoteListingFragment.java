/*
 * Shows twelve priority check boxes for building a quote and, on Next, passes the labels of the
 * checked ones forward. processOptions collects those labels into a new list and stores it on the
 * shared PriceFixerModel. It then replaces this screen with the StartBuildQuoteStaticText step for
 * the EXISTING_EQUIPMENT flow, keeping this screen on the back stack. The booking and model reach
 * the fragment only through getInstance. The check boxes and both buttons are attached by
 * StartBuildQuoteListingFragment_ViewBinding before any click can arrive.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.fragments.priceFixer.StartBuildQuoteStaticText;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.priceFixerModels.PriceFixerModel;
import com.obrevan.android.utils.AppFlowConstants;
import com.obrevan.android.views.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class StartBuildQuoteListingFragment extends BaseFragment {
    /**
     * Model shared across the build-quote steps; processOptions writes the chosen labels onto it
     * and hands the same instance to the next step.
     */
    PriceFixerModel priceFixerModel;
    BookingModel selectedBooking;
    /**
     * Rebuilt from scratch on every Next press, so it reflects only the boxes checked at that
     * moment.
     */
    List<String> importantOptionsList;
    /**
     * The label text of each box is the value stored, so changing a label's text changes what the
     * later steps receive.
     */
    @BindView(R.id.cb_saving_money)
    CheckBox cbSavingMoney;
    @BindView(R.id.cb_ease_of_operation)
    CheckBox cbEaseOfOperation;
    @BindView(R.id.cb_indoor_air)
    CheckBox cbIndoorAir;
    @BindView(R.id.cb_return_investment)
    CheckBox cbReturnInvestment;
    @BindView(R.id.cb_effieciency)
    CheckBox cbEffieciency;
    @BindView(R.id.cb_fast_installation)
    CheckBox cbFastInstallation;
    @BindView(R.id.cb_comfort)
    CheckBox cbComfort;
    @BindView(R.id.cb_ease_financing)
    CheckBox cbEaseFinancing;
    @BindView(R.id.cb_low_operating)
    CheckBox cbLowOperating;
    @BindView(R.id.cb_quiet_operation)
    CheckBox cbQuietOperation;
    @BindView(R.id.cb_warranty)
    CheckBox cbWarranty;
    @BindView(R.id.cb_system_longevity)
    CheckBox cbSystemLongevity;

    /**
     * Sets the fields directly rather than through arguments. If pModel is null, a Next press with
     * a selection fails inside processOptions, and the catch block leaves the user on this screen.
     */
    public static StartBuildQuoteListingFragment getInstance(BookingModel bookingModel, PriceFixerModel pModel) {
        StartBuildQuoteListingFragment fragment = new StartBuildQuoteListingFragment();
        fragment.selectedBooking = bookingModel;
        fragment.priceFixerModel = pModel;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_start_build_quote_listing;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void inits() {


    }

    @Override
    public void setEvents() {

    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {
        // The title bar shows the build-quote title with back and logout buttons enabled.
        titleBar.setTitle(getString(R.string.title_buildquote_fragment)).enableBack().enableLogoutButton();
    }


    /**
     * One handler serves both buttons; the view id decides which action runs.
     */
    @OnClick({R.id.btn_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Back pops the top back-stack entry, so the check-box choices are not written to
                // the model.
                getFragmentManager().popBackStack();
                break;
            case R.id.btn_next:
                processOptions();
                break;
        }
    }

    /**
     * Walks the boxes in a fixed order, from saving money to system longevity, so the list order
     * follows the layout and not the order of clicks. For example, with only comfort and warranty
     * checked, the list holds the comfort label and then the warranty label.
     */
    private void processOptions() {
        try {
            importantOptionsList = new ArrayList<>();
            if (cbSavingMoney.isChecked()) {
                importantOptionsList.add(cbSavingMoney.getText().toString());
            } else {
                importantOptionsList.remove(cbSavingMoney.getText().toString());
            }
            if (cbEaseOfOperation.isChecked()) {
                importantOptionsList.add(cbEaseOfOperation.getText().toString());
            } else {
                importantOptionsList.remove(cbEaseOfOperation.getText().toString());
            }
            if (cbIndoorAir.isChecked()) {
                importantOptionsList.add(cbIndoorAir.getText().toString());
            } else {
                importantOptionsList.remove(cbIndoorAir.getText().toString());
            }
            if (cbReturnInvestment.isChecked()) {
                importantOptionsList.add(cbReturnInvestment.getText().toString());
            } else {
                importantOptionsList.remove(cbReturnInvestment.getText().toString());
            }
            if (cbEffieciency.isChecked()) {
                importantOptionsList.add(cbEffieciency.getText().toString());
            } else {
                importantOptionsList.remove(cbEffieciency.getText().toString());
            }
            if (cbFastInstallation.isChecked()) {
                importantOptionsList.add(cbFastInstallation.getText().toString());
            } else {
                importantOptionsList.remove(cbFastInstallation.getText().toString());
            }
            if (cbComfort.isChecked()) {
                importantOptionsList.add(cbComfort.getText().toString());
            } else {
                importantOptionsList.remove(cbComfort.getText().toString());
            }
            if (cbEaseFinancing.isChecked()) {
                importantOptionsList.add(cbEaseFinancing.getText().toString());
            } else {
                importantOptionsList.remove(cbEaseFinancing.getText().toString());
            }
            if (cbLowOperating.isChecked()) {
                importantOptionsList.add(cbLowOperating.getText().toString());
            } else {
                importantOptionsList.remove(cbLowOperating.getText().toString());
            }
            if (cbQuietOperation.isChecked()) {
                importantOptionsList.add(cbQuietOperation.getText().toString());
            } else {
                importantOptionsList.remove(cbQuietOperation.getText().toString());
            }
            if (cbWarranty.isChecked()) {
                importantOptionsList.add(cbWarranty.getText().toString());
            } else {
                importantOptionsList.remove(cbWarranty.getText().toString());
            }
            if (cbSystemLongevity.isChecked()) {
                importantOptionsList.add(cbSystemLongevity.getText().toString());
            } else {
                importantOptionsList.remove(cbSystemLongevity.getText().toString());
            }
            // With nothing checked, a snackbar asks for a choice and no navigation happens.
            if(importantOptionsList.size()==0){
                makeSnackbar("Please select an option to continue");
            }
            else{
                // The selected labels go on with the model, the booking and the flow step.
                priceFixerModel.importantOptionsList = importantOptionsList;
                getFragmentActivity().replaceFragmentWithBackstack(StartBuildQuoteStaticText.getInstance(selectedBooking, priceFixerModel,AppFlowConstants.EXISTING_EQUIPMENT), 200);

            }
        } catch (Exception exception) {
            // Any exception, such as a null model, is printed and swallowed, so the screen simply
            // stays put.
            exception.printStackTrace();
        }


    }
}
