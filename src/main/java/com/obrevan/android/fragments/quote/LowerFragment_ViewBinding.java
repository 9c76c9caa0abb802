/*
 * Connects LowerFragment to its inflated layout. The constructor assigns the total text view, and
 * both the next and chat buttons get debouncing listeners that call onViewClicked. unbind clears
 * the field and listeners and drops the fragment reference. Calling unbind twice throws
 * IllegalStateException.
 */
package com.obrevan.android.fragments.quote;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class LowerFragment_ViewBinding implements Unbinder {
  private LowerFragment target;

  private View view7f0a00ad;

  private View view7f0a00eb;

  public LowerFragment_ViewBinding(final LowerFragment target, View source) {
    this.target = target;

    View view;
    // These are required lookups, so lower_fragment must define total_tv, btn_next and chat_now,
    // or binding fails.
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view7f0a00ad = view;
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
    LowerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first guards against a second unbind reaching the listener cleanup.
    this.target = null;

    target.totalTv = null;

    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
