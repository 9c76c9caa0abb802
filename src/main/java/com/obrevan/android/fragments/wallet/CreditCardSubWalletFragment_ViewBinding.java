/*
 * Fills the fragment's bound view fields from an inflated view and sends taps on the add-card and
 * pay views to onViewClicked through debouncing click listeners. unbind nulls those fields and
 * detaches the listeners, and calling it a second time throws IllegalStateException.
 */
package com.obrevan.android.fragments.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class CreditCardSubWalletFragment_ViewBinding implements Unbinder {
  private CreditCardSubWalletFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the fragment's
   * fields have been cleared.
   */
  private View addNewCardBtnView;

  private View payBtnView;

  public CreditCardSubWalletFragment_ViewBinding(final CreditCardSubWalletFragment target,
      View source) {
    this.target = target;

    View view;
    // If the layout lacks a required id, the lookup fails and uses the quoted field and method
    // names in its message.
    view = Utils.findRequiredView(source, R.id.add_new_card_btn, "field 'addNewCardBtn' and method 'onViewClicked'");
    target.addNewCardBtn = Utils.castView(view, R.id.add_new_card_btn, "field 'addNewCardBtn'", TextView.class);
    addNewCardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.walletList = Utils.findRequiredViewAsType(source, R.id.wallet_list, "field 'walletList'", RecyclerView.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'txtNote'", TextView.class);
    target.txt_no_card = Utils.findRequiredViewAsType(source, R.id.txt_no_card, "field 'txt_no_card'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", Button.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CreditCardSubWalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addNewCardBtn = null;
    target.walletList = null;
    target.txtNote = null;
    target.txt_no_card = null;
    target.payBtn = null;
    target.refreshLayout = null;

    addNewCardBtnView.setOnClickListener(null);
    addNewCardBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
