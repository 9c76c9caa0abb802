/*
 * Binds the build-quote fragment's heading and system list to its fields, and routes back and next
 * taps to its onViewClicked with the tapped view. The fragment has no fields for the two buttons,
 * so they are kept only here, which lets unbind detach their listeners. unbind may run once and
 * clears both fields and both listeners.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class StartBuildQuoteFragment_ViewBinding implements Unbinder {
  private StartBuildQuoteFragment target;

  private View view7f090037;

  private View view7f090040;

  public StartBuildQuoteFragment_ViewBinding(final StartBuildQuoteFragment target, View source) {
    this.target = target;

    View view;
    target.mainTextQuote = Utils.findRequiredViewAsType(source, R.id.main_text_quote, "field 'mainTextQuote'", TextView.class);
    target.systemItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.system_items_list, "field 'systemItemsRecyclerView'", RecyclerView.class);
    // Looked up only for the click; the description names just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view7f090037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view7f090040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartBuildQuoteFragment target = this.target;
    // A second unbind throws because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTextQuote = null;
    target.systemItemsRecyclerView = null;

    view7f090037.setOnClickListener(null);
    view7f090037 = null;
    view7f090040.setOnClickListener(null);
    view7f090040 = null;
  }
}
