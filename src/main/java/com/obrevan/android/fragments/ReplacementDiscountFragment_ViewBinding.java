/*
 * Wires ReplacementDiscountFragment's views to its fields and routes clicks on its three buttons
 * to onViewClicked; unbind undoes all of it. Every lookup is required, so the constructor must run
 * on the inflated layout, and unbind may run only once.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class ReplacementDiscountFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private ReplacementDiscountFragment target;

  /**
   * The button views are kept so unbind can detach their click listeners.
   */
  private View btnNextView;

  private View chatBtnView;

  private View cntBtnView;

  public ReplacementDiscountFragment_ViewBinding(ReplacementDiscountFragment target, View source) {
    this.target = target;

    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_btn, "field 'chat_btn' and method 'onViewClicked'");
    target.chat_btn = Utils.castView(view, R.id.chat_btn, "field 'chat_btn'", Button.class);
    chatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cnt_btn, "field 'cnt_btn' and method 'onViewClicked'");
    target.cnt_btn = Utils.castView(view, R.id.cnt_btn, "field 'cnt_btn'", Button.class);
    cntBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ReplacementDiscountFragment target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalTv = null;
    target.btnNext = null;
    target.chat_btn = null;
    target.cnt_btn = null;
    target.progressBar = null;

    // Removing the listeners drops their references to the fragment once its views are released.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    chatBtnView.setOnClickListener(null);
    chatBtnView = null;
    cntBtnView.setOnClickListener(null);
    cntBtnView = null;
  }
}
