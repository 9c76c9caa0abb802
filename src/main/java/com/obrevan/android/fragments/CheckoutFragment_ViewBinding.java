/*
 * Butter Knife binding for `CheckoutFragment`. It finds the required card widget and checkout
 * button in the inflated view and forwards debounced button clicks to `onViewClicked`. `unbind`
 * clears these references.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.stripe.android.view.CardInputWidget;

public class CheckoutFragment_ViewBinding implements Unbinder {
  private CheckoutFragment target;

  private View checkoutBtnView;

  public CheckoutFragment_ViewBinding(final CheckoutFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view lacks either id, so the layout must contain both.
    target.cardInputWidget = Utils.findRequiredViewAsType(source, R.id.card_input_widget, "field 'cardInputWidget'", CardInputWidget.class);
    view = Utils.findRequiredView(source, R.id.checkout_btn, "field 'checkoutBtn' and method 'onViewClicked'");
    target.checkoutBtn = Utils.castView(view, R.id.checkout_btn, "field 'checkoutBtn'", Button.class);
    // Kept so that `unbind` can remove the click listener.
    checkoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckoutFragment target = this.target;
    // A second call to `unbind` throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardInputWidget = null;
    target.checkoutBtn = null;

    checkoutBtnView.setOnClickListener(null);
    checkoutBtnView = null;
  }
}
