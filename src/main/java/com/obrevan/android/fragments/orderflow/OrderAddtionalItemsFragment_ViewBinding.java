/*
 * Connects OrderAddtionalItemsFragment's recyclerView field to the view with id recyclerView in
 * the given source view, and unbind later sets that field back to null so the fragment no longer
 * refers to the view.
 */
package com.obrevan.android.fragments.orderflow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;

/**
 * Binds the list of additional order items; unbind may run once.
 */
public class OrderAddtionalItemsFragment_ViewBinding implements Unbinder {
  private OrderAddtionalItemsFragment target;

  public OrderAddtionalItemsFragment_ViewBinding(OrderAddtionalItemsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderAddtionalItemsFragment target = this.target;
    // Only the first unbind finds target set; any later call throws here because the line below
    // cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
