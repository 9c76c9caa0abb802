/*
 * Connects a ChangePassFragment to its inflated view. The constructor finds the three password
 * text fields and their three wrapping input layouts by id and stores them in the fragment's
 * fields. It also puts a debounced click listener on the save button that forwards to the
 * fragment's onViewClicked. unbind undoes all of this and may run only once per binding.
 */
package com.obrevan.android.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePassFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ChangePassFragment target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View view7f0901cc;

  public ChangePassFragment_ViewBinding(final ChangePassFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so a layout mismatch fails here at bind time.
    target.inputOldPass = Utils.findRequiredViewAsType(source, R.id.input_old_pass, "field 'inputOldPass'", TextInputEditText.class);
    target.inputNewPass = Utils.findRequiredViewAsType(source, R.id.input_new_pass, "field 'inputNewPass'", TextInputEditText.class);
    target.inputConfirmPass = Utils.findRequiredViewAsType(source, R.id.input_confirm_pass, "field 'inputConfirmPass'", TextInputEditText.class);
    target.inputOpass = Utils.findRequiredViewAsType(source, R.id.input_opass, "field 'inputOpass'", TextInputLayout.class);
    target.inputNpass = Utils.findRequiredViewAsType(source, R.id.input_npass, "field 'inputNpass'", TextInputLayout.class);
    target.inputCpass = Utils.findRequiredViewAsType(source, R.id.input_cpass, "field 'inputCpass'", TextInputLayout.class);
    view7f0901cc = Utils.findRequiredView(source, R.id.savepass_btn, "method 'onViewClicked'");
    // ButterKnife's debouncing listener stops a fast double tap from calling onViewClicked twice.
    view7f0901cc.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePassFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputOldPass = null;
    target.inputNewPass = null;
    target.inputConfirmPass = null;
    target.inputOpass = null;
    target.inputNpass = null;
    target.inputCpass = null;

    // The listener captures the fragment, so it is removed before the view reference is dropped.
    view7f0901cc.setOnClickListener(null);
    view7f0901cc = null;
  }
}
