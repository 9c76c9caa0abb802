/*
 * Connects a WarrantyFragment to its layout. The total text view is stored in the fragment's
 * field, and both the next and chat buttons send clicks to onViewClicked, which tells them apart
 * by view id. unbind clears the field and both listeners, and throws if called again.
 */
package com.obrevan.android.fragments.quote;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class WarrantyFragment_ViewBinding implements Unbinder {
  private WarrantyFragment target;

  private View view7f0a00ad;

  private View view7f0a00eb;

  public WarrantyFragment_ViewBinding(final WarrantyFragment target, View source) {
    this.target = target;

    View view;
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view7f0a00ad = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_now, "method 'onViewClicked'");
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WarrantyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalTv = null;

    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
