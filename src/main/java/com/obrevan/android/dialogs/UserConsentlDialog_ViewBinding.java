/*
 * Connects the consent dialog's fields to the views in its layout and routes taps on the call,
 * submit and close views to onViewClicked. The one-argument constructor searches the dialog's
 * decor view, so it works only once the content view is set. unbind clears every field and
 * listener and may run only once.
 */
package com.obrevan.android.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class UserConsentlDialog_ViewBinding implements Unbinder {
  private UserConsentlDialog target;

  private View btnCallNowView;
  private View btnSubmitView;
  private View btnCloseView;

  public UserConsentlDialog_ViewBinding(UserConsentlDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserConsentlDialog_ViewBinding(final UserConsentlDialog target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or belongs to a
    // view of another type.
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", TextInputEditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", TextInputEditText.class);
    target.cont_spinner = Utils.findRequiredViewAsType(source, R.id.cont_spinner, "field 'cont_spinner'", MaterialSpinner.class);
    target.call_btn = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'call_btn'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_call_now, "field 'btn_call_now' and method 'onViewClicked'");
    target.btn_call_now = Utils.castView(view, R.id.btn_call_now, "field 'btn_call_now'", LinearLayout.class);
    btnCallNowView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicking, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit and close are kept only as views, so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserConsentlDialog target = this.target;
    // A second unbind throws instead of doing nothing, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_name = null;
    target.edt_phone = null;
    target.cont_spinner = null;
    target.call_btn = null;
    target.btn_call_now = null;

    // Detaching the listeners drops their references to the dialog.
    btnCallNowView.setOnClickListener(null);
    btnCallNowView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
