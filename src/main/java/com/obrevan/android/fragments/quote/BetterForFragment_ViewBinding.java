/*
 * Assigns the total label to BetterForFragment and routes taps on the next and chat views to its
 * onViewClicked, which picks the action by view id. Each listener is debounced by ButterKnife, so
 * a quick double tap triggers one call. unbind clears the label, detaches both listeners, and
 * throws if it runs twice.
 */
package com.obrevan.android.fragments.quote;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

/**
 * Binds the total label and both buttons of BetterForFragment. The views are kept so unbind can
 * detach their listeners.
 */
public class BetterForFragment_ViewBinding implements Unbinder {
  private BetterForFragment target;

  /**
   * The btn_next view. The next field holds the chat_now view. Both are stored so unbind can
   * remove their listeners.
   */
  private View view7f0a00ad;

  private View view7f0a00eb;

  public BetterForFragment_ViewBinding(final BetterForFragment target, View source) {
    this.target = target;

    View view;
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing chat_now id makes this lookup throw, so a layout without the button fails when it
    // is bound rather than when it is tapped.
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
    BetterForFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a later unbind fail at the check above.
    this.target = null;

    target.totalTv = null;

    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
