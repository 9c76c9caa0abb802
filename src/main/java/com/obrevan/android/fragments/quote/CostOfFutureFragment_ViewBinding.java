/*
 * Connects CostOfFutureFragment to its inflated layout. The constructor puts the total text view
 * and the chat button into the fragment's fields, and gives the chat and next buttons debouncing
 * click listeners that both call onViewClicked. unbind reverses this, clearing the fields and
 * removing the listeners so the fragment no longer holds these views. unbind can succeed only
 * once, because a second call throws IllegalStateException.
 */
package com.obrevan.android.fragments.quote;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class CostOfFutureFragment_ViewBinding implements Unbinder {
  private CostOfFutureFragment target;

  private View view7f0a00eb;

  private View view7f0a00ad;

  public CostOfFutureFragment_ViewBinding(final CostOfFutureFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when an id is not in the layout, so cost_of_future_fragment must
    // contain total_tv, chat_now and btn_next.
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chat_now, "field 'chatNow' and method 'onViewClicked'");
    target.chatNow = Utils.castView(view, R.id.chat_now, "field 'chatNow'", Button.class);
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CostOfFutureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind reach the exception above.
    this.target = null;

    target.totalTv = null;
    target.chatNow = null;

    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
  }
}
