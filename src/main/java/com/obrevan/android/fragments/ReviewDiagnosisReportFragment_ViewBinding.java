/*
 * Wires the views of a ReviewDiagnosisReportFragment layout into its fields and sends taps on the
 * continue and chat buttons to the fragment's one onViewClicked handler. The constructor looks
 * each view up by id in the source view, and it fails at once if a view is missing or has the
 * wrong type. It keeps the two clickable views so that unbind can take their listeners off again.
 * unbind may run only once: it clears the target before nulling the bound fields and listeners, so
 * a second call throws.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class ReviewDiagnosisReportFragment_ViewBinding implements Unbinder {
  private ReviewDiagnosisReportFragment target;

  /**
   * Kept only so unbind can take off the click listener that the constructor attached.
   */
  private View btnContinueView;

  private View chatNowView;

  @UiThread
  public ReviewDiagnosisReportFragment_ViewBinding(final ReviewDiagnosisReportFragment target,
      View source) {
    this.target = target;

    View view;
    target.reviewList = Utils.findRequiredViewAsType(source, R.id.completedjobs_list, "field 'reviewList'", RecyclerView.class);
    target.list_total = Utils.findRequiredViewAsType(source, R.id.list_total, "field 'list_total'", TextView.class);
    // The same view is both the bound Button field and the click source, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // The debouncing listener drops repeat taps that arrive before the pending click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same handler, which must tell them apart by the id of the view it
        // receives.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewDiagnosisReportFragment target = this.target;
    // Target is cleared before the fields, so a repeated unbind fails on this check instead of
    // touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewList = null;
    target.list_total = null;
    target.btnContinue = null;
    target.chatNow = null;

    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    chatNowView.setOnClickListener(null);
    chatNowView = null;
  }
}
