/*
 * Connects OrderWalletFragment to its layout. The constructor looks up each view by id, stores it
 * in the fragment's matching field, and attaches click listeners to the save and greenSky buttons
 * that forward to onViewClicked. unbind undoes this by clearing the fields and listeners and
 * dropping the target, so a binding can be cleared only once.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class OrderWalletFragment_ViewBinding implements Unbinder {
  private OrderWalletFragment target;

  /**
   * Kept so that unbind can remove the listener set on the save button.
   */
  private View saveBtnView;

  private View greenSkyView;

  public OrderWalletFragment_ViewBinding(final OrderWalletFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from source, and the quoted text names the
    // field in the error.
    target.walletList = Utils.findRequiredViewAsType(source, R.id.wallet_list, "field 'walletList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    // The debouncing listener filters out rapid repeated clicks before onViewClicked sees them, in
    // addition to the fragment's own checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.txtNoCard = Utils.findRequiredViewAsType(source, R.id.txt_no_card, "field 'txtNoCard'", TextView.class);
    target.txt_note = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'txt_note'", TextView.class);
    target.noteTv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'noteTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.green_sky, "field 'greenSky' and method 'onViewClicked'");
    target.greenSky = Utils.castView(view, R.id.green_sky, "field 'greenSky'", Button.class);
    greenSkyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.greenSkyText = Utils.findRequiredViewAsType(source, R.id.greenSkyText, "field 'greenSkyText'", TextView.class);
    target.txt_finance = Utils.findRequiredViewAsType(source, R.id.txt_finance, "field 'txt_finance'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderWalletFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletList = null;
    target.saveBtn = null;
    target.refreshLayout = null;
    target.txtNoCard = null;
    target.txt_note = null;
    target.noteTv = null;
    target.greenSky = null;
    target.greenSkyText = null;
    target.txt_finance = null;

    // Detaching the listeners releases their references to the fragment.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    greenSkyView.setOnClickListener(null);
    greenSkyView = null;
  }
}
