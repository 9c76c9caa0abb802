/*
 * Wires a DiagnosisSummaryFragment to its layout. The constructor finds the recycler view, the
 * total label, the footer and three buttons in the given root view and stores them in the
 * fragment's fields. It routes clicks on all three buttons to the fragment's single onViewClicked
 * handler. The button views are also kept here so that unbind can detach their listeners. The
 * constructor must run before the fragment reads those fields, and unbind may run only once after
 * that.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class DiagnosisSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private DiagnosisSummaryFragment target;

  /**
   * The button views are held apart from the fragment fields because unbind clears the fragment's
   * fields first and still needs these views to remove the listeners.
   */
  private View btnContinueView;

  private View chatNowView;

  private View btnDeclineView;

  public DiagnosisSummaryFragment_ViewBinding(final DiagnosisSummaryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.list_total = Utils.findRequiredViewAsType(source, R.id.list_total, "field 'list_total'", TextView.class);
    // Each required lookup throws an exception naming the field when the id is absent from the
    // layout. A missing view therefore shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // The debouncing listener filters rapid repeated taps. All three buttons call the same handler
    // and pass the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_now, "field 'chatNow' and method 'onViewClicked'");
    target.chatNow = Utils.castView(view, R.id.chat_now, "field 'chatNow'", Button.class);
    chatNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_decline, "field 'btnDecline' and method 'onViewClicked'");
    target.btnDecline = Utils.castView(view, R.id.btn_decline, "field 'btnDecline'", Button.class);
    btnDeclineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiagnosisSummaryFragment target = this.target;
    // A second unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.list_total = null;
    target.btnContinue = null;
    target.chatNow = null;
    target.btnDecline = null;
    target.footer = null;

    // Detaching the listeners drops the anonymous classes' references to the fragment, so these
    // views no longer keep it reachable.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    chatNowView.setOnClickListener(null);
    chatNowView = null;
    btnDeclineView.setOnClickListener(null);
    btnDeclineView = null;
  }
}
