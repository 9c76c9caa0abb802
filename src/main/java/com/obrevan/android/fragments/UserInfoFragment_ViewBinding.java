/*
 * Connects a UserInfoFragment to its form layout in one pass. The constructor finds thirty-six
 * views by id and assigns them to the fragment's fields. For eight of them it also installs a
 * click listener that passes the clicked view to the single onViewClicked(View), which must tell
 * them apart by id. unbind undoes both halves, nulling all thirty-six fields and then removing the
 * eight listeners, and can be called once.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the loan application form; the date of birth, state, plan, agreement and next views
 * also call onViewClicked, with debouncing so a double tap is handled once.
 */
public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private UserInfoFragment target;

  /**
   * The eight View fields below mirror the clickable fields on the fragment, so unbind can still
   * remove each listener after the fragment's own references are nulled.
   */
  private View inputStatesView;

  private View techDobView;

  private View emailAgreementView;

  private View mobileAgreementView;

  private View nextBtnView;

  private View mobileAgreementTextView;

  private View emailAgreementTextView;

  private View selectPlanView;

  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first found as a plain View, then cast for the
    // fragment field, then given the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when an id is absent or has the wrong
    // class; the quoted text names the field in that message.
    target.emailAddress = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'emailAddress'", TextInputEditText.class);
    target.textEmailAddress = Utils.findRequiredViewAsType(source, R.id.text_email_address, "field 'textEmailAddress'", TextInputLayout.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", TextInputEditText.class);
    target.textFirstName = Utils.findRequiredViewAsType(source, R.id.text_first_name, "field 'textFirstName'", TextInputLayout.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", TextInputEditText.class);
    target.textLastName = Utils.findRequiredViewAsType(source, R.id.text_last_name, "field 'textLastName'", TextInputLayout.class);
    target.inputZip = Utils.findRequiredViewAsType(source, R.id.input_zip, "field 'inputZip'", TextInputEditText.class);
    target.textZipc = Utils.findRequiredViewAsType(source, R.id.text_zipc, "field 'textZipc'", TextInputLayout.class);
    target.inputCity = Utils.findRequiredViewAsType(source, R.id.input_city, "field 'inputCity'", TextInputEditText.class);
    target.textCity = Utils.findRequiredViewAsType(source, R.id.text_city, "field 'textCity'", TextInputLayout.class);
    // The description names both the field and the method, so a missing input_states view is
    // reported as needed by both.
    view = Utils.findRequiredView(source, R.id.input_states, "field 'inputStates' and method 'onViewClicked'");
    // castView checks that the found view is a TextInputEditText and throws IllegalStateException
    // otherwise, before any listener is set.
    target.inputStates = Utils.castView(view, R.id.input_states, "field 'inputStates'", TextInputEditText.class);
    inputStatesView = view;
    // DebouncingOnClickListener drops clicks that arrive before a reset it posts to the main
    // thread has run, so one double tap reaches onViewClicked once. The clicked view is passed on
    // so the shared handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textState = Utils.findRequiredViewAsType(source, R.id.text_state, "field 'textState'", TextInputLayout.class);
    target.streetAddress = Utils.findRequiredViewAsType(source, R.id.street_address, "field 'streetAddress'", TextInputEditText.class);
    target.textStreetAddress = Utils.findRequiredViewAsType(source, R.id.text_street_address, "field 'textStreetAddress'", TextInputLayout.class);
    // Same pattern as input_states: the view is found, cast, kept for unbind, then given a
    // listener that forwards the click.
    view = Utils.findRequiredView(source, R.id.tech_dob, "field 'techDob' and method 'onViewClicked'");
    target.techDob = Utils.castView(view, R.id.tech_dob, "field 'techDob'", TextInputEditText.class);
    techDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textInputDob = Utils.findRequiredViewAsType(source, R.id.text_input_dob, "field 'textInputDob'", TextInputLayout.class);
    target.securityNum = Utils.findRequiredViewAsType(source, R.id.security_num, "field 'securityNum'", TextInputEditText.class);
    target.textSsnNumber = Utils.findRequiredViewAsType(source, R.id.text_ssn_number, "field 'textSsnNumber'", TextInputLayout.class);
    target.mobileNum = Utils.findRequiredViewAsType(source, R.id.mobile_num, "field 'mobileNum'", TextInputEditText.class);
    target.textMobileNumber = Utils.findRequiredViewAsType(source, R.id.text_mobile_number, "field 'textMobileNumber'", TextInputLayout.class);
    // Here the loan amount is a TextInputEditText, unlike the TextView with the same id in
    // LoanDetailFragment's binding.
    target.loanAmount = Utils.findRequiredViewAsType(source, R.id.loan_amount, "field 'loanAmount'", TextInputEditText.class);
    target.textLoanAmount = Utils.findRequiredViewAsType(source, R.id.text_loan_amount, "field 'textLoanAmount'", TextInputLayout.class);
    // The agreement boxes get a click listener as well. A CheckBox toggles itself before its
    // listener runs, so onViewClicked sees the new checked state.
    view = Utils.findRequiredView(source, R.id.email_agreement, "field 'emailAgreement' and method 'onViewClicked'");
    target.emailAgreement = Utils.castView(view, R.id.email_agreement, "field 'emailAgreement'", CheckBox.class);
    emailAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_agreement, "field 'mobileAgreement' and method 'onViewClicked'");
    target.mobileAgreement = Utils.castView(view, R.id.mobile_agreement, "field 'mobileAgreement'", CheckBox.class);
    mobileAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.annualIncome = Utils.findRequiredViewAsType(source, R.id.annual_income, "field 'annualIncome'", TextInputEditText.class);
    target.textGrossAnnualIncome = Utils.findRequiredViewAsType(source, R.id.text_gross_annual_income, "field 'textGrossAnnualIncome'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // inputState is a Spinner bound without a listener, separate from the clickable inputStates
    // text field above.
    target.inputState = Utils.findRequiredViewAsType(source, R.id.input_state, "field 'inputState'", Spinner.class);
    target.suitName = Utils.findRequiredViewAsType(source, R.id.suit_name, "field 'suitName'", TextInputEditText.class);
    target.textSuite = Utils.findRequiredViewAsType(source, R.id.text_suite, "field 'textSuite'", TextInputLayout.class);
    // The agreement labels are clickable too, so a tap on the text reaches onViewClicked with the
    // label view, not the checkbox.
    view = Utils.findRequiredView(source, R.id.mobile_agreement_text, "field 'mobileAgreementText' and method 'onViewClicked'");
    target.mobileAgreementText = Utils.castView(view, R.id.mobile_agreement_text, "field 'mobileAgreementText'", TextView.class);
    mobileAgreementTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_agreement_text, "field 'emailAgreementText' and method 'onViewClicked'");
    target.emailAgreementText = Utils.castView(view, R.id.email_agreement_text, "field 'emailAgreementText'", TextView.class);
    emailAgreementTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The layout id is prnt_scroll while the field is printScroll; the quoted name is the field's.
    target.printScroll = Utils.findRequiredViewAsType(source, R.id.prnt_scroll, "field 'printScroll'", ScrollView.class);
    // selectPlan is a clickable text field, while choosePlan below is a Spinner bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.select_plan, "field 'selectPlan' and method 'onViewClicked'");
    target.selectPlan = Utils.castView(view, R.id.select_plan, "field 'selectPlan'", TextInputEditText.class);
    selectPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textSelectPlan = Utils.findRequiredViewAsType(source, R.id.text_select_plan, "field 'textSelectPlan'", TextInputLayout.class);
    target.choosePlan = Utils.findRequiredViewAsType(source, R.id.choose_plan, "field 'choosePlan'", Spinner.class);
  }

  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    // A second unbind throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed. The listeners reach the fragment through
    // the captured final target, so detaching them is what lets the view tree release the
    // fragment.
    target.emailAddress = null;
    target.textEmailAddress = null;
    target.firstName = null;
    target.textFirstName = null;
    target.lastName = null;
    target.textLastName = null;
    target.inputZip = null;
    target.textZipc = null;
    target.inputCity = null;
    target.textCity = null;
    target.inputStates = null;
    target.textState = null;
    target.streetAddress = null;
    target.textStreetAddress = null;
    target.techDob = null;
    target.textInputDob = null;
    target.securityNum = null;
    target.textSsnNumber = null;
    target.mobileNum = null;
    target.textMobileNumber = null;
    target.loanAmount = null;
    target.textLoanAmount = null;
    target.emailAgreement = null;
    target.mobileAgreement = null;
    target.annualIncome = null;
    target.textGrossAnnualIncome = null;
    target.nextBtn = null;
    target.inputState = null;
    target.suitName = null;
    target.textSuite = null;
    target.mobileAgreementText = null;
    target.emailAgreementText = null;
    target.printScroll = null;
    target.selectPlan = null;
    target.textSelectPlan = null;
    target.choosePlan = null;

    // Each listener is set to null before its View reference is dropped; after this, clicks on
    // these views do nothing.
    inputStatesView.setOnClickListener(null);
    inputStatesView = null;
    techDobView.setOnClickListener(null);
    techDobView = null;
    emailAgreementView.setOnClickListener(null);
    emailAgreementView = null;
    mobileAgreementView.setOnClickListener(null);
    mobileAgreementView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    mobileAgreementTextView.setOnClickListener(null);
    mobileAgreementTextView = null;
    emailAgreementTextView.setOnClickListener(null);
    emailAgreementTextView = null;
    selectPlanView.setOnClickListener(null);
    selectPlanView = null;
  }
}
