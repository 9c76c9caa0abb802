/*
 * Connects the atwood view in an AtwoodSubWalletFragment layout to its onViewClicked method, which
 * takes no view argument. unbind detaches that listener.
 */
package com.obrevan.android.fragments.wallet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class AtwoodSubWalletFragment_ViewBinding implements Unbinder {
  private AtwoodSubWalletFragment target;

  private View view7f0a007a;

  public AtwoodSubWalletFragment_ViewBinding(final AtwoodSubWalletFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.atwood, "method 'onViewClicked'");
    view7f0a007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a007a.setOnClickListener(null);
    view7f0a007a = null;
  }
}
