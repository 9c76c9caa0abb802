/*
 * Connects a LoanDetailFragment to its layout. The constructor finds the eight text views by id
 * and assigns them to the fragment's fields, then gives btn_loan_status a debounced listener that
 * calls onViewClicked. unbind clears those fields and the listener so nothing in the view tree
 * keeps the fragment reachable; it can succeed only once.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

/**
 * Binds LoanDetailFragment's text views and routes btn_loan_status to onViewClicked.
 */
public class LoanDetailFragment_ViewBinding implements Unbinder {
    private LoanDetailFragment target;

    /**
     * Held here, not on the fragment, so unbind can detach the click listener.
     */
    private View btnLoanStatusView;

    public LoanDetailFragment_ViewBinding(final LoanDetailFragment target, View source) {
        this.target = target;

        // Any id missing from the layout, or belonging to a view that is not a TextView, makes the
        // constructor throw IllegalStateException.
        target.textApplicationId = Utils.findRequiredViewAsType(source, R.id.text_application_id, "field 'textApplicationId'", TextView.class);
        target.textBookingId = Utils.findRequiredViewAsType(source, R.id.text_booking_id, "field 'textBookingId'", TextView.class);
        target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
        target.textPlanName = Utils.findRequiredViewAsType(source, R.id.text_plan_name, "field 'textPlanName'", TextView.class);
        target.loanAmount = Utils.findRequiredViewAsType(source, R.id.loan_amount, "field 'loanAmount'", TextView.class);
        target.applicantName = Utils.findRequiredViewAsType(source, R.id.applicant_name, "field 'applicantName'", TextView.class);
        target.textEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'textEmail'", TextView.class);
        target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
        btnLoanStatusView = Utils.findRequiredView(source, R.id.btn_loan_status, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores clicks that arrive before a reset it posts to the main
        // thread has run, so a quick double tap reaches onViewClicked once.
        btnLoanStatusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LoanDetailFragment target = this.target;
        // Throws when called a second time, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textApplicationId = null;
        target.textBookingId = null;
        target.textStatus = null;
        target.textPlanName = null;
        target.loanAmount = null;
        target.applicantName = null;
        target.textEmail = null;
        target.textAddress = null;

        btnLoanStatusView.setOnClickListener(null);
        btnLoanStatusView = null;
    }
}
