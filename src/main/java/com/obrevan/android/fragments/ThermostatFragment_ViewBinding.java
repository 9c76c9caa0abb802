/*
 * Connects the fragment's heading text, list view, back button and next button to the layout. The
 * constructor looks up each required view by id, stores the two content views in the fragment, and
 * routes both button clicks through debouncing listeners to onViewClicked. unbind reverses this
 * and may run only once.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class ThermostatFragment_ViewBinding implements Unbinder {
  private ThermostatFragment target;

  /**
   * Both button views are kept here so unbind can detach their listeners.
   */
  private View view7f0a0097;

  private View view7f0a00ad;

  @UiThread
  public ThermostatFragment_ViewBinding(final ThermostatFragment target, View source) {
    this.target = target;

    View view;
    // Fails, naming the field, if the view is missing or is of another type.
    target.mainTextQuote = Utils.findRequiredViewAsType(source, R.id.main_text_quote, "field 'mainTextQuote'", TextView.class);
    target.item_list = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'item_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view7f0a0097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThermostatFragment target = this.target;
    // A second unbind finds target null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTextQuote = null;
    target.item_list = null;

    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
  }
}
