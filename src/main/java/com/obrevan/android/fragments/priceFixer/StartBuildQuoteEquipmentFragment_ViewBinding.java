/*
 * Connects StartBuildQuoteEquipmentFragment to its layout. The constructor fills the text and list
 * fields by id and points the back and next buttons at one onViewClicked, which switches on the
 * tapped view's id. unbind nulls the fields, detaches both listeners and throws if the bindings
 * were already cleared.
 */
package com.obrevan.android.fragments.priceFixer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class StartBuildQuoteEquipmentFragment_ViewBinding implements Unbinder {
  private StartBuildQuoteEquipmentFragment target;

  private View view2131361943;

  private View view2131361965;

  public StartBuildQuoteEquipmentFragment_ViewBinding(
      final StartBuildQuoteEquipmentFragment target, View source) {
    this.target = target;

    View view;
    target.mainTextQuote = Utils.findRequiredViewAsType(source, R.id.main_text_quote, "field 'mainTextQuote'", TextView.class);
    target.itemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.items_listview, "field 'itemsRecyclerView'", RecyclerView.class);
    // Each lookup throws if the layout lacks the id, so the layout must contain both btn_back and
    // btn_next.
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
    StartBuildQuoteEquipmentFragment target = this.target;
    // target is null only after an earlier unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTextQuote = null;
    target.itemsRecyclerView = null;

    // Removing both listeners drops the buttons' references to the fragment before the stored
    // views are released.
    view2131361943.setOnClickListener(null);
    view2131361943 = null;
    view2131361965.setOnClickListener(null);
    view2131361965 = null;
  }
}
