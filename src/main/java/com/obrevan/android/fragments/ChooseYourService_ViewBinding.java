/*
 * Binds the service list and OK button of the service chooser to its fields and routes OK clicks
 * to onViewClicked. Unbind undoes both. The listener is a debouncing one, so rapid repeat taps are
 * filtered out before they reach the fragment.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class ChooseYourService_ViewBinding implements Unbinder {
  private ChooseYourService target;

  /**
   * Kept so that unbind can remove the click listener from the same button.
   */
  private View view7f0a0385;

  @UiThread
  public ChooseYourService_ViewBinding(final ChooseYourService target, View source) {
    this.target = target;

    View view;
    target.itemslist = Utils.findRequiredViewAsType(source, R.id.itemslist, "field 'itemslist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", Button.class);
    view7f0a0385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseYourService target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemslist = null;
    target.okBtn = null;

    // Removing the listener drops its reference to the fragment.
    view7f0a0385.setOnClickListener(null);
    view7f0a0385 = null;
  }
}
