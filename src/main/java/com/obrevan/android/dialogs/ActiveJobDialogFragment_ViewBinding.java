/*
 * Binds ActiveJobDialogFragment's list and close button from an inflated view, and routes
 * close-button clicks to onViewClicked through a debouncing listener; unbind releases both.
 */
package com.obrevan.android.dialogs;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class ActiveJobDialogFragment_ViewBinding implements Unbinder {
  private ActiveJobDialogFragment target;

  private View btnCossedView;

  @UiThread
  public ActiveJobDialogFragment_ViewBinding(final ActiveJobDialogFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, so the layout
    // must contain both views.
    target.active_job_list = Utils.findRequiredViewAsType(source, R.id.active_job_list, "field 'active_job_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cossed, "field 'btn_cossed' and method 'onViewClicked'");
    target.btn_cossed = Utils.castView(view, R.id.btn_cossed, "field 'btn_cossed'", ImageView.class);
    btnCossedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveJobDialogFragment target = this.target;
    // A second unbind call throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.active_job_list = null;
    target.btn_cossed = null;

    // Detaching the listener stops a late click from reaching the cleared target.
    btnCossedView.setOnClickListener(null);
    btnCossedView = null;
  }
}
