/*
 * Looks up the checkout screen's views in the inflated layout and stores them in the fragment's
 * fields. Clicks on the order amount, the additional item fee, the checkout button and the chat
 * button all go to the fragment's single onViewClicked handler, which tells them apart by the
 * clicked view. The constructor does all the binding at once. unbind reverses it by nulling every
 * field and detaching each click listener, and it may be called only once.
 */
package com.obrevan.android.fragments.orderflow;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class OrderCheckoutFragment_ViewBinding implements Unbinder {
  private OrderCheckoutFragment target;

  /**
   * Kept only so unbind can detach the listener; the other three Source fields serve the same
   * purpose.
   */
  private View orderAmountSource;

  private View additionalItemFeeSource;

  private View btnCheckoutSource;

  private View chatNowSource;

  public OrderCheckoutFragment_ViewBinding(final OrderCheckoutFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view is not a TextView; the quoted text
    // names the field in that error.
    target.orderType = Utils.findRequiredViewAsType(source, R.id.orderType, "field 'orderType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_amount, "field 'orderAmount' and method 'onViewClicked'");
    target.orderAmount = Utils.castView(view, R.id.order_amount, "field 'orderAmount'", TextView.class);
    orderAmountSource = view;
    // The debouncing listener ignores a tap that follows too closely on the previous one, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addi_item_fee, "field 'additionalItemFee' and method 'onViewClicked'");
    target.additionalItemFee = Utils.castView(view, R.id.addi_item_fee, "field 'additionalItemFee'", TextView.class);
    additionalItemFeeSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.addi_item = Utils.findRequiredViewAsType(source, R.id.addi_item, "field 'addi_item'", TextView.class);
    target.additionalLayout = Utils.findRequiredViewAsType(source, R.id.additional_layout, "field 'additionalLayout'", LinearLayout.class);
    target.orderTotalAmount = Utils.findRequiredViewAsType(source, R.id.order_total_amount, "field 'orderTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_checkout, "field 'btnCheckout' and method 'onViewClicked'");
    target.btnCheckout = Utils.castView(view, R.id.btn_checkout, "field 'btnCheckout'", Button.class);
    btnCheckoutSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_now, "field 'chatNow' and method 'onViewClicked'");
    target.chatNow = Utils.castView(view, R.id.chat_now, "field 'chatNow'", Button.class);
    chatNowSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCheckoutFragment target = this.target;
    // A second call finds target already null and fails here, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderType = null;
    target.orderAmount = null;
    target.additionalItemFee = null;
    target.addi_item = null;
    target.additionalLayout = null;
    target.orderTotalAmount = null;
    target.btnCheckout = null;
    target.chatNow = null;

    // The listeners capture the fragment, so clearing them stops the views from keeping it
    // reachable.
    orderAmountSource.setOnClickListener(null);
    orderAmountSource = null;
    additionalItemFeeSource.setOnClickListener(null);
    additionalItemFeeSource = null;
    btnCheckoutSource.setOnClickListener(null);
    btnCheckoutSource = null;
    chatNowSource.setOnClickListener(null);
    chatNowSource = null;
  }
}
