/*
 * Connects EasyFinancingFragment to its inflated layout. The constructor puts the total text view
 * into the fragment's field, and gives the next and chat buttons debouncing click listeners that
 * route to onViewClicked. unbind clears that field, removes both listeners and drops the target. A
 * second unbind throws IllegalStateException.
 */
package com.obrevan.android.fragments.quote;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class EasyFinancingFragment_ViewBinding implements Unbinder {
  private EasyFinancingFragment target;

  private View view7f0a00ad;

  private View view7f0a00eb;

  public EasyFinancingFragment_ViewBinding(final EasyFinancingFragment target, View source) {
    this.target = target;

    View view;
    // All three ids are required lookups, so easy_financing_fragment must contain total_tv,
    // btn_next and chat_now.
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
    EasyFinancingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup is what turns a repeated unbind into the exception above.
    this.target = null;

    target.totalTv = null;

    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
