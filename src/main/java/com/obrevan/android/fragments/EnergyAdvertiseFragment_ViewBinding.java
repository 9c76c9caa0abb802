/*
 * Wires an EnergyAdvertiseFragment to its layout. It fills the total label and both button fields
 * from the given root view. Clicks on either button go to the fragment's onViewClicked, which
 * branches on the view id. The two button views are kept here so that unbind can remove their
 * listeners after it has cleared the fragment's fields.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class EnergyAdvertiseFragment_ViewBinding implements Unbinder {
  private EnergyAdvertiseFragment target;

  /**
   * Held so that unbind can still reach the views once the fragment's fields are nulled.
   */
  private View btnNextView;

  private View chatBtnView;

  public EnergyAdvertiseFragment_ViewBinding(final EnergyAdvertiseFragment target, View source) {
    this.target = target;

    View view;
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_btn, "field 'chat_btn' and method 'onViewClicked'");
    target.chat_btn = Utils.castView(view, R.id.chat_btn, "field 'chat_btn'", Button.class);
    chatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnergyAdvertiseFragment target = this.target;
    // A second unbind throws here because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.total_tv = null;
    target.btnNext = null;
    target.chat_btn = null;

    // Removing the listeners releases the anonymous classes' hold on the fragment.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    chatBtnView.setOnClickListener(null);
    chatBtnView = null;
  }
}
