/*
 * Binds SystemsListingFragment's list and button fields and sends button clicks to onViewClicked;
 * unbind reverses both.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class SystemsListingFragment_ViewBinding implements Unbinder {
  private SystemsListingFragment target;

  private View btnView;

  @UiThread
  public SystemsListingFragment_ViewBinding(final SystemsListingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The button is found once and then cast, because the same view serves as the btn field and as
    // the click source. A missing view, or one that is not a TextView, throws.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemsListingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btn = null;

    // The listener is removed through btnView, because target.btn was nulled just above.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
