/*
 * Connects GreenSkySubWalletFragment's annotated fields and click handler to views under a layout
 * root. The constructor looks up txt_finance and plans_list_view as required views of the expected
 * types, and wires green_sky to call onViewClicked through a debouncing listener. unbind clears
 * those references and removes the listener.
 */
package com.obrevan.android.fragments.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class GreenSkySubWalletFragment_ViewBinding implements Unbinder {
  private GreenSkySubWalletFragment target;

  private View greenSkyView;

  public GreenSkySubWalletFragment_ViewBinding(final GreenSkySubWalletFragment target,
      View source) {
    this.target = target;

    target.txtFinance = Utils.findRequiredViewAsType(source, R.id.txt_finance, "field 'txtFinance'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.plans_list_view, "field 'recyclerView'", DiscreteScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.green_sky, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener later.
    greenSkyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GreenSkySubWalletFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFinance = null;
    target.recyclerView = null;

    greenSkyView.setOnClickListener(null);
    greenSkyView = null;
  }
}
