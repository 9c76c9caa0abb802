/*
 * Binds ContactUsFragment's three text inputs, submit button and recipient spinner from the
 * inflated layout, and sends ok_btn clicks to onViewClicked(). The button view is also held here
 * so unbind() can remove its listener after the target's fields are nulled. unbind may run only
 * once.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  /**
   * This is kept separately because target.okbtn is nulled in unbind before the listener is
   * detached.
   */
  private View okBtnView;

  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    target.inputFirstName = Utils.findRequiredViewAsType(source, R.id.input_first_name, "field 'inputFirstName'", AppCompatEditText.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", AppCompatEditText.class);
    target.inputMessage = Utils.findRequiredViewAsType(source, R.id.input_message, "field 'inputMessage'", AppCompatEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okbtn' and method 'onViewClicked'");
    target.okbtn = Utils.castView(view, R.id.ok_btn, "field 'okbtn'", Button.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.cont_spinner = Utils.findRequiredViewAsType(source, R.id.cont_spinner, "field 'cont_spinner'", MaterialSpinner.class);
  }

  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputFirstName = null;
    target.inputEmail = null;
    target.inputMessage = null;
    target.okbtn = null;
    target.cont_spinner = null;

    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
