/*
 * Connects CompareSystemDialog to its views. The constructor finds each required view in source
 * and casts the input fields and progress bar into the dialog's fields. It also routes clicks on
 * the four picker fields and on the submit and close buttons through debounced listeners to the
 * dialog's single onViewClicked. unbind clears those fields and listeners exactly once.
 */
package com.obrevan.android.dialogs;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.google.android.material.textfield.TextInputEditText;

public class CompareSystemDialog_ViewBinding implements Unbinder {
  private CompareSystemDialog target;

  /**
   * Each clicked view is kept so unbind can detach its listener. The submit and close views are
   * held only for that purpose, since the dialog has no fields for them.
   */
  private View typeClickView;

  private View seerClickView;

  private View laborClickView;

  private View brandClickView;

  private View submitClickView;

  private View closeClickView;

  /**
   * Without an explicit root, lookups start from the dialog window's decor view, so the content
   * view must already be set.
   */
  public CompareSystemDialog_ViewBinding(CompareSystemDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompareSystemDialog_ViewBinding(CompareSystemDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edt_type, "field 'edt_type' and method 'onViewClicked'");
    target.edt_type = Utils.castView(view, R.id.edt_type, "field 'edt_type'", TextInputEditText.class);
    typeClickView = view;
    // DebouncingOnClickListener drops clicks that land before it re-enables itself, so quick
    // duplicate taps are filtered before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_seer, "field 'edt_seer' and method 'onViewClicked'");
    target.edt_seer = Utils.castView(view, R.id.edt_seer, "field 'edt_seer'", TextInputEditText.class);
    seerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Size and price only get field bindings, with no click listener attached.
    target.edt_size = Utils.findRequiredViewAsType(source, R.id.edt_size, "field 'edt_size'", TextInputEditText.class);
    target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.edt_labor, "field 'edt_labor' and method 'onViewClicked'");
    target.edt_labor = Utils.castView(view, R.id.edt_labor, "field 'edt_labor'", TextInputEditText.class);
    laborClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_brand, "field 'edt_brand' and method 'onViewClicked'");
    target.edt_brand = Utils.castView(view, R.id.edt_brand, "field 'edt_brand'", TextInputEditText.class);
    brandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pBar = Utils.findRequiredViewAsType(source, R.id.pBar, "field 'pBar'", ProgressBar.class);
    // Submit and close are bound only through their listener, and the description names just the
    // method because no field exists.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CompareSystemDialog target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_type = null;
    target.edt_seer = null;
    target.edt_size = null;
    target.edt_price = null;
    target.edt_labor = null;
    target.edt_brand = null;
    target.pBar = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // dialog through their anonymous listeners.
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    seerClickView.setOnClickListener(null);
    seerClickView = null;
    laborClickView.setOnClickListener(null);
    laborClickView = null;
    brandClickView.setOnClickListener(null);
    brandClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
