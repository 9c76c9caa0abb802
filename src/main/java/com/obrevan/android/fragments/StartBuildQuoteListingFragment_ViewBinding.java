/*
 * Connects StartBuildQuoteListingFragment to its inflated layout. The constructor looks up twelve
 * check boxes by id and stores them in the fragment's fields. It also attaches debounced click
 * listeners to the back and next buttons, both of which call onViewClicked. The two button views
 * are kept so that unbind can detach their listeners and null every field, and unbind may run only
 * once.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class StartBuildQuoteListingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to detect a second call.
     */
    private StartBuildQuoteListingFragment target;

    /**
     * The back button view, kept only so unbind can remove its listener.
     */
    private View view7f0a0097;
    /**
     * The next button view, kept only so unbind can remove its listener.
     */
    private View view7f0a00ad;

    @UiThread
    public StartBuildQuoteListingFragment_ViewBinding(final StartBuildQuoteListingFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at bind time if the layout lacks the id or the view is not a CheckBox;
        // the quoted text names the field in that error.
        target.cbSavingMoney = Utils.findRequiredViewAsType(source, R.id.cb_saving_money, "field 'cbSavingMoney'", CheckBox.class);
        target.cbEaseOfOperation = Utils.findRequiredViewAsType(source, R.id.cb_ease_of_operation, "field 'cbEaseOfOperation'", CheckBox.class);
        target.cbIndoorAir = Utils.findRequiredViewAsType(source, R.id.cb_indoor_air, "field 'cbIndoorAir'", CheckBox.class);
        target.cbReturnInvestment = Utils.findRequiredViewAsType(source, R.id.cb_return_investment, "field 'cbReturnInvestment'", CheckBox.class);
        target.cbEffieciency = Utils.findRequiredViewAsType(source, R.id.cb_effieciency, "field 'cbEffieciency'", CheckBox.class);
        target.cbFastInstallation = Utils.findRequiredViewAsType(source, R.id.cb_fast_installation, "field 'cbFastInstallation'", CheckBox.class);
        target.cbComfort = Utils.findRequiredViewAsType(source, R.id.cb_comfort, "field 'cbComfort'", CheckBox.class);
        target.cbEaseFinancing = Utils.findRequiredViewAsType(source, R.id.cb_ease_financing, "field 'cbEaseFinancing'", CheckBox.class);
        target.cbLowOperating = Utils.findRequiredViewAsType(source, R.id.cb_low_operating, "field 'cbLowOperating'", CheckBox.class);
        target.cbQuietOperation = Utils.findRequiredViewAsType(source, R.id.cb_quiet_operation, "field 'cbQuietOperation'", CheckBox.class);
        target.cbWarranty = Utils.findRequiredViewAsType(source, R.id.cb_warranty, "field 'cbWarranty'", CheckBox.class);
        target.cbSystemLongevity = Utils.findRequiredViewAsType(source, R.id.cb_system_longevity, "field 'cbSystemLongevity'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view7f0a0097 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The next button routes to the same onViewClicked as back; the handler tells them apart
        // by view id.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        view7f0a00ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StartBuildQuoteListingFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views after its view is gone.
        target.cbSavingMoney = null;
        target.cbEaseOfOperation = null;
        target.cbIndoorAir = null;
        target.cbReturnInvestment = null;
        target.cbEffieciency = null;
        target.cbFastInstallation = null;
        target.cbComfort = null;
        target.cbEaseFinancing = null;
        target.cbLowOperating = null;
        target.cbQuietOperation = null;
        target.cbWarranty = null;
        target.cbSystemLongevity = null;

        // Removing the listeners breaks their references to the fragment before the stored views
        // are dropped.
        view7f0a0097.setOnClickListener(null);
        view7f0a0097 = null;
        view7f0a00ad.setOnClickListener(null);
        view7f0a00ad = null;
    }
}
