/*
 * Binds AddCardFragmentDialog's card fields, continue button, title bar and progress bar to views
 * in the dialog, and wires the continue button to onViewClicked through a debouncing listener. The
 * dialog uses it once its layout is set; unbind clears every bound field and detaches the click
 * listener.
 */
package com.obrevan.android.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.obrevan.android.views.TitleBar;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.ExpiryDateEditText;

public class AddCardFragmentDialog_ViewBinding implements Unbinder {
  private AddCardFragmentDialog target;

  private View continueBtnView;

  @UiThread
  public AddCardFragmentDialog_ViewBinding(AddCardFragmentDialog target) {
    // Uses the dialog window's decor view as the root, so it works only after setContentView has
    // inflated the card layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardFragmentDialog_ViewBinding(final AddCardFragmentDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, so the
    // layout must hold all seven views.
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", CardNumberEditText.class);
    target.expiryDate = Utils.findRequiredViewAsType(source, R.id.expiry_date, "field 'expiryDate'", ExpiryDateEditText.class);
    target.cvcNumber = Utils.findRequiredViewAsType(source, R.id.cvc_number, "field 'cvcNumber'", EditText.class);
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.zip_code, "field 'zipCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continue_btn' and method 'onViewClicked'");
    target.continue_btn = Utils.castView(view, R.id.continue_btn, "field 'continue_btn'", Button.class);
    continueBtnView = view;
    // Debounced clicks call the no-argument onViewClicked, which starts validation and tokenizing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.view_titlebar, "field 'titleBar'", TitleBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCardFragmentDialog target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNumber = null;
    target.expiryDate = null;
    target.cvcNumber = null;
    target.zipCode = null;
    target.continue_btn = null;
    target.titleBar = null;
    target.progressBar = null;

    // The listener is removed so a click after unbinding cannot call into the cleared dialog
    // fields.
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
  }
}
