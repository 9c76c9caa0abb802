/*
 * Fills the dialog's text field and button fields from a root view and clears them again in
 * unbind. The one-argument constructor uses the dialog window's decor view as that root.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class EditTextDialog_ViewBinding implements Unbinder {
  private EditTextDialog target;

  public EditTextDialog_ViewBinding(EditTextDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditTextDialog_ViewBinding(EditTextDialog target, View source) {
    this.target = target;

    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", AppCompatEditText.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'btnPositive'", Button.class);
  }

  @Override
  public void unbind() {
    EditTextDialog target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.btnPositive = null;
  }
}
