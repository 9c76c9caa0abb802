/*
 * Wires StartBuildQuoteUVFragment to its layout: the heading and item list are assigned to the
 * fragment's fields, and the back and next views each get a debounced listener that calls the
 * fragment's onViewClicked with the tapped view. The two button views are held here rather than on
 * the fragment, so unbind can still reach them to detach their listeners after it clears the
 * fragment's fields.
 */
package com.obrevan.android.fragments.priceFixer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

/**
 * Binds the UV step's heading and item list; back and next are bound only for clicks.
 */
public class StartBuildQuoteUVFragment_ViewBinding implements Unbinder {
  private StartBuildQuoteUVFragment target;

  private View btnBackView;

  private View btnNextView;

  public StartBuildQuoteUVFragment_ViewBinding(final StartBuildQuoteUVFragment target, View source) {
    this.target = target;

    View view;
    target.mainTextQuote = Utils.findRequiredViewAsType(source, R.id.main_text_quote, "field 'mainTextQuote'", TextView.class);
    target.itemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.items_listview, "field 'itemsRecyclerView'", RecyclerView.class);
    // Only findRequiredView is used, with no cast to a type, because the fragment keeps no field
    // for this button or for next.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StartBuildQuoteUVFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTextQuote = null;
    target.itemsRecyclerView = null;

    // Removing the listeners drops the inner classes' hold on the fragment once the binding is
    // cleared.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
