/*
 * Assigns NewWalletFragment's container, finance list and policy text view from the source view,
 * using one lookup for the policy view's field and its listener. The debounced listener calls the
 * fragment's no-argument onViewClicked and drops the tapped view. unbind clears all three fields,
 * detaches the listener, and throws if it is called twice.
 */
package com.obrevan.android.fragments.wallet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

/**
 * Binds the wallet's container, finance option list and policy link; the policy click calls
 * onViewClicked, which takes no view argument.
 */
public class NewWalletFragment_ViewBinding implements Unbinder {
  private NewWalletFragment target;

  private View policyView;

  public NewWalletFragment_ViewBinding(final NewWalletFragment target, View source) {
    this.target = target;

    View view;
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.finance_list_view, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the method, so an error for a missing policy id
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.policy, "field 'policyBtn' and method 'onViewClicked'");
    target.policyBtn = Utils.castView(view, R.id.policy, "field 'policyBtn'", TextView.class);
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on, because this handler has only one source.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewWalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw at the null check.
    this.target = null;

    target.fragmentContainer = null;
    target.recyclerView = null;
    target.policyBtn = null;

    // The listener is removed from the view kept in policyView, since the fragment's policyBtn was
    // already cleared above.
    policyView.setOnClickListener(null);
    policyView = null;
  }
}
