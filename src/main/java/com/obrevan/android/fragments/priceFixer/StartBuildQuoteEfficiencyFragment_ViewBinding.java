/*
 * Connects StartBuildQuoteEfficiencyFragment to its layout. The constructor fills the fragment's
 * text and list fields by id and sends taps on both the back and next buttons to the single
 * onViewClicked, which tells them apart by view id. unbind nulls those fields, detaches both
 * listeners and throws if it is called a second time.
 */
package com.obrevan.android.fragments.priceFixer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class StartBuildQuoteEfficiencyFragment_ViewBinding implements Unbinder {
  private StartBuildQuoteEfficiencyFragment target;

  private View view2131361943;

  private View view2131361965;

  public StartBuildQuoteEfficiencyFragment_ViewBinding(final StartBuildQuoteEfficiencyFragment target,
      View source) {
    this.target = target;

    View view;
    target.mainTextQuote = Utils.findRequiredViewAsType(source, R.id.main_text_quote, "field 'mainTextQuote'", TextView.class);
    target.efficiencyItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.items_listview, "field 'efficiencyItemsRecyclerView'", RecyclerView.class);
    // Both listeners pass the tapped view along, so onViewClicked can switch on its id; the
    // debouncing base class drops a tap that follows right after another.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131361943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view2131361965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartBuildQuoteEfficiencyFragment target = this.target;
    // target is null only after an earlier unbind, so clearing the bindings twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTextQuote = null;
    target.efficiencyItemsRecyclerView = null;

    // Removing both listeners drops the buttons' references to the fragment before the stored
    // views are released.
    view2131361943.setOnClickListener(null);
    view2131361943 = null;
    view2131361965.setOnClickListener(null);
    view2131361965 = null;
  }
}
