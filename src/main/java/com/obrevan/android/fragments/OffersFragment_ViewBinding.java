/*
 * Connects OffersFragment's view fields and next-button handler to a layout root, and undoes that
 * on unbind. The constructor looks up each required view by id and gives the next button a
 * debouncing listener that calls onViewClicked. unbind clears the fields and the listener, and it
 * can succeed only once.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class OffersFragment_ViewBinding implements Unbinder {
  private OffersFragment target;

  /**
   * Kept so unbind can detach the click listener from the next button.
   */
  private View view7f0a0372;

  public OffersFragment_ViewBinding(final OffersFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.detailsTv = Utils.findRequiredViewAsType(source, R.id.details_tv, "field 'detailsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    view7f0a0372 = view;
    // Debouncing ignores repeat clicks that come in close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OffersFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView2 = null;
    target.detailsTv = null;

    view7f0a0372.setOnClickListener(null);
    view7f0a0372 = null;
  }
}
