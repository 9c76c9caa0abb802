/*
 * Binds the quote fragment's two text views and two buttons, and sends both buttons' clicks to the
 * fragment's single `onViewClicked`. The button views are kept in fields so `unbind` can remove
 * their listeners as well as clear the fragment's fields.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class ServiceQuoteFragment_ViewBinding implements Unbinder {
  private ServiceQuoteFragment target;

  /**
   * Kept only so `unbind` can detach the listener; the fragment field itself is nulled separately.
   */
  private View btnNextView;

  private View reviewBtnView;

  public ServiceQuoteFragment_ViewBinding(final ServiceQuoteFragment target, View source) {
    this.target = target;

    View view;
    target.maintext = Utils.findRequiredViewAsType(source, R.id.maintext, "field 'maintext'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    // The view is found untyped first because it serves both the field and the click method, then
    // cast to `Button`.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // Clicks go through ButterKnife's debouncing listener, which passes the clicked view on so the
    // fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_btn, "field 'reviewBtn' and method 'onViewClicked'");
    target.reviewBtn = Utils.castView(view, R.id.review_btn, "field 'reviewBtn'", Button.class);
    reviewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceQuoteFragment target = this.target;
    // A second `unbind` throws because `target` was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maintext = null;
    target.totalTv = null;
    target.btnNext = null;
    target.reviewBtn = null;

    // Removing the listeners stops the anonymous classes from keeping a reference to the fragment.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    reviewBtnView.setOnClickListener(null);
    reviewBtnView = null;
  }
}
