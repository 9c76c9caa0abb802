/*
 * Binds the two checkboxes of the consent prompt and routes proceed and close taps to
 * onViewClicked through debounced listeners. The one-argument constructor reads the dialog's decor
 * view, so the content view must already be set.
 */
package com.obrevan.android.dialogs;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class UsingConsentPopUp_ViewBinding implements Unbinder {
  private UsingConsentPopUp target;

  private View proceedBtnView;
  private View closeBtnView;

  public UsingConsentPopUp_ViewBinding(UsingConsentPopUp target) {
    this(target, target.getWindow().getDecorView());
  }

  public UsingConsentPopUp_ViewBinding(final UsingConsentPopUp target, View source) {
    this.target = target;

    // Either lookup throws, naming the field, when the layout lacks that id or the view there is
    // not a CheckBox.
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", CheckBox.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.proceed_btn, "method 'onViewClicked'");
    proceedBtnView = view;
    // Debounced, so a fast double tap on proceed reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UsingConsentPopUp target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.one = null;
    target.two = null;

    // Clearing the listeners drops their hold on the prompt.
    proceedBtnView.setOnClickListener(null);
    proceedBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
