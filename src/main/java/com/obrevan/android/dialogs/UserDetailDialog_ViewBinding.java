/*
 * Connects the detail dialog's name and phone fields, message text and call view to its layout,
 * and sends taps on the call, submit and close views to onViewClicked. The one-argument form
 * searches the decor view, so the content view must be set first. unbind undoes all of this, once
 * only.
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

public class UserDetailDialog_ViewBinding implements Unbinder {
  private UserDetailDialog target;

  private View btnCallNowView;
  private View btnSubmitView;
  private View btnCloseView;

  public UserDetailDialog_ViewBinding(UserDetailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserDetailDialog_ViewBinding(final UserDetailDialog target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, with the quoted field name in the message.
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", TextInputEditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", TextInputEditText.class);
    target.call_btn = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'call_btn'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_call_now, "field 'btn_call_now' and method 'onViewClicked'");
    target.btn_call_now = Utils.castView(view, R.id.btn_call_now, "field 'btn_call_now'", LinearLayout.class);
    btnCallNowView = view;
    // Debounced: a second tap that arrives before the main thread re-enables clicks is dropped
    // instead of reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    UserDetailDialog target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_name = null;
    target.edt_phone = null;
    target.call_btn = null;
    target.btn_call_now = null;

    // Removing the listeners drops their references to the dialog.
    btnCallNowView.setOnClickListener(null);
    btnCallNowView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
