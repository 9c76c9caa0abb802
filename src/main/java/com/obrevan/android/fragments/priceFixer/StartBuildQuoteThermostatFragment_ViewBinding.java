/*
 * Connects StartBuildQuoteThermostatFragment's text and list fields to views in the inflated
 * layout and routes back and next taps to its onViewClicked. The buttons are looked up only to
 * attach listeners, since the fragment keeps no field for them. unbind therefore clears just the
 * two view fields plus the listeners.
 */
package com.obrevan.android.fragments.priceFixer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class StartBuildQuoteThermostatFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException instead of touching
   * released views.
   */
  private StartBuildQuoteThermostatFragment target;

  private View btnBackView;

  private View btnNextView;

  public StartBuildQuoteThermostatFragment_ViewBinding(StartBuildQuoteThermostatFragment target,
      View source) {
    this.target = target;

    View view;
    target.mainTextQuote = Utils.findRequiredViewAsType(source, R.id.main_text_quote, "field 'mainTextQuote'", TextView.class);
    target.thermostatItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.items_listview, "field 'thermostatItemsRecyclerView'", RecyclerView.class);
    // The lookup fails at bind time if the layout lacks this id, and the message names the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartBuildQuoteThermostatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTextQuote = null;
    target.thermostatItemsRecyclerView = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
