/*
 * Connects StartBuildQuoteHumidifierFragment to its layout. The constructor stores the heading
 * text and the options list into the fragment and routes taps on back and next to onViewClicked
 * through debouncing listeners. unbind, allowed only once, nulls those fields and detaches both
 * listeners.
 */
package com.obrevan.android.fragments.priceFixer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class StartBuildQuoteHumidifierFragment_ViewBinding implements Unbinder {
  private StartBuildQuoteHumidifierFragment target;

  private View btnBackView;

  private View btnNextView;

  public StartBuildQuoteHumidifierFragment_ViewBinding(final StartBuildQuoteHumidifierFragment target,
      View source) {
    this.target = target;

    View view;
    target.mainTextQuote = Utils.findRequiredViewAsType(source, R.id.main_text_quote, "field 'mainTextQuote'", TextView.class);
    // Throws naming the field if the layout lacks items_listview or that view is not a
    // RecyclerView.
    target.itemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.items_listview, "field 'itemsRecyclerView'", RecyclerView.class);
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
    StartBuildQuoteHumidifierFragment target = this.target;
    // target is nulled on the first call, so a repeat unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTextQuote = null;
    target.itemsRecyclerView = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
