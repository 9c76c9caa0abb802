/*
 * Wires the terms fragment to its inflated layout with ButterKnife. The constructor looks up each
 * view by id, casts it to the expected type and assigns it to the fragment's field. For the five
 * clickable views it also keeps its own reference and installs a debouncing listener that forwards
 * to onViewClicked. unbind reverses this and may run once per binding.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class GreenSkyTermsConditionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a second unbind throws because this is already null.
   */
  private GreenSkyTermsConditionFragment target;

  /**
   * Clickable views are held here as well as in the fragment, so unbind can still detach their
   * listeners after it has nulled the fragment's fields.
   */
  private View txtParentClickedView;

  private View txtAccountOpeninigClickedView;

  private View txtLoanSubmitClickedView;

  private View viewDisclosureClickedView;

  private View nextBtnClickedView;

  public GreenSkyTermsConditionFragment_ViewBinding(final GreenSkyTermsConditionFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is missing from the
    // layout or the view has a different type.
    target.phoneTerm = Utils.findRequiredViewAsType(source, R.id.phone_term, "field 'phoneTerm'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txt_parent, "field 'txtParent' and method 'onViewClicked'");
    target.txtParent = Utils.castView(view, R.id.txt_parent, "field 'txtParent'", TextView.class);
    txtParentClickedView = view;
    // The debouncing listener drops repeated rapid taps before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the labels are clickable; the account-opening and loan-submission checkboxes are bound
    // as fields without click listeners here.
    target.accountOpeninig = Utils.findRequiredViewAsType(source, R.id.account_openinig, "field 'accountOpeninig'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txt_account_openinig, "field 'txtAccountOpeninig' and method 'onViewClicked'");
    target.txtAccountOpeninig = Utils.castView(view, R.id.txt_account_openinig, "field 'txtAccountOpeninig'", TextView.class);
    txtAccountOpeninigClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loanSubmit = Utils.findRequiredViewAsType(source, R.id.loan_submit, "field 'loanSubmit'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txt_loan_submit, "field 'txtLoanSubmit' and method 'onViewClicked'");
    target.txtLoanSubmit = Utils.castView(view, R.id.txt_loan_submit, "field 'txtLoanSubmit'", TextView.class);
    txtLoanSubmitClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_disclosure, "field 'viewDisclosure' and method 'onViewClicked'");
    target.viewDisclosure = Utils.castView(view, R.id.view_disclosure, "field 'viewDisclosure'", TextView.class);
    viewDisclosureClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GreenSkyTermsConditionFragment target = this.target;
    // Guards against a second unbind and clears target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTerm = null;
    target.txtParent = null;
    target.accountOpeninig = null;
    target.txtAccountOpeninig = null;
    target.loanSubmit = null;
    target.txtLoanSubmit = null;
    target.viewDisclosure = null;
    target.nextBtn = null;

    // Removes the listeners so the detached views no longer call into the fragment.
    txtParentClickedView.setOnClickListener(null);
    txtParentClickedView = null;
    txtAccountOpeninigClickedView.setOnClickListener(null);
    txtAccountOpeninigClickedView = null;
    txtLoanSubmitClickedView.setOnClickListener(null);
    txtLoanSubmitClickedView = null;
    viewDisclosureClickedView.setOnClickListener(null);
    viewDisclosureClickedView = null;
    nextBtnClickedView.setOnClickListener(null);
    nextBtnClickedView = null;
  }
}
