/*
 * Connects GreenSkyStatusFragment's view fields to the views under a given layout root and routes
 * clicks on both buttons to its onViewClicked, using Butter Knife's helpers; unbind reverses both.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class GreenSkyStatusFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which treats a null value as a sign of a second call.
   */
  private GreenSkyStatusFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View registerAgainClickView;

  private View stopRequestingClickView;

  public GreenSkyStatusFragment_ViewBinding(GreenSkyStatusFragment target, View source) {
    this.target = target;

    // Every lookup is required, and the description string names the field in the error raised
    // when the id is missing or of the wrong type.
    target.timerLayout = Utils.findRequiredViewAsType(source, R.id.timer_layout, "field 'timerLayout'", FrameLayout.class);
    target.progressCountdown = Utils.findRequiredViewAsType(source, R.id.progress_countdown, "field 'progressCountdown'", MaterialProgressBar.class);
    target.textViewCountdown = Utils.findRequiredViewAsType(source, R.id.textView_countdown, "field 'textViewCountdown'", TextView.class);
    target.appId = Utils.findRequiredViewAsType(source, R.id.app_id, "field 'appId'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    View view;
    // Each button view is found once, cast into its field, and kept for unbind. It gets a
    // debouncing listener, which drops rapid repeat taps before calling onViewClicked.
    view = Utils.findRequiredView(source, R.id.register_again, "field 'registerAgain' and method 'onViewClicked'");
    target.registerAgain = Utils.castView(view, R.id.register_again, "field 'registerAgain'", Button.class);
    registerAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_requesting, "field 'stopRequesting' and method 'onViewClicked'");
    target.stopRequesting = Utils.castView(view, R.id.stop_requesting, "field 'stopRequesting'", Button.class);
    stopRequestingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
  }

  @Override
  public void unbind() {
    GreenSkyStatusFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's references to the views, so its view fields must not be used after
    // this.
    target.timerLayout = null;
    target.progressCountdown = null;
    target.textViewCountdown = null;
    target.appId = null;
    target.txtStatus = null;
    target.registerAgain = null;
    target.stopRequesting = null;
    target.note = null;

    // Removing the listeners leaves the views holding no reference to this binding or the
    // fragment.
    registerAgainClickView.setOnClickListener(null);
    registerAgainClickView = null;
    stopRequestingClickView.setOnClickListener(null);
    stopRequestingClickView = null;
  }
}
