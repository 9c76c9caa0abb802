/*
 * Connects OrderTrackingFragment's view fields to views looked up by id in a source view, and
 * sends clicks on the technician image and the chat opener to onViewClicked(). unbind() undoes
 * this, clearing each field and the two click listeners.
 */
package com.obrevan.android.fragments.orderflow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amalbit.trail.RouteOverlayView;
import com.obrevan.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderTrackingFragment_ViewBinding implements Unbinder {
  private OrderTrackingFragment target;

  private View chatOpenerView;

  private View jobTechImageView;

  /**
   * findRequiredView() throws when the id is absent, using the quoted description in the message,
   * and castView() checks the view's type; the two clickable views are kept in fields so unbind()
   * can remove their listeners.
   */
  @UiThread
  public OrderTrackingFragment_ViewBinding(final OrderTrackingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.job_tech_image, "field 'jobTechImage' and method 'onViewClicked'");
    target.jobTechImage = Utils.castView(view, R.id.job_tech_image, "field 'jobTechImage'", CircleImageView.class);
    jobTechImageView = view;
    // DebouncingOnClickListener debounces clicks, so a rapid double tap reaches onViewClicked()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.chat_opener, "field 'chatOpener' and method 'onViewClicked'");
    target.chatOpener = Utils.castView(view, R.id.chat_opener, "field 'chatOpener'", ImageView.class);
    chatOpenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.techLayout = Utils.findRequiredViewAsType(source, R.id.tech_layout, "field 'techLayout'", LinearLayout.class);
    target.techTime = Utils.findRequiredViewAsType(source, R.id.tech_time, "field 'techTime'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.statusFrame = Utils.findRequiredViewAsType(source, R.id.status_frame, "field 'statusFrame'", LinearLayout.class);
    target.mapOverlayView = Utils.findRequiredViewAsType(source, R.id.mapOverlayView, "field 'mapOverlayView'", RouteOverlayView.class);
    target.mapTechFrame = Utils.findRequiredViewAsType(source, R.id.map_tech_frame, "field 'mapTechFrame'", FrameLayout.class);
  }

  /**
   * Runs once per binding: target is cleared first, so a second call throws IllegalStateException.
   * Fields are nulled so the fragment holds no views after teardown, and the listeners are removed
   * from the saved views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderTrackingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobTechImage = null;
    target.txtName = null;
    target.ratingBar = null;
    target.chatOpener = null;
    target.techLayout = null;
    target.techTime = null;
    target.statusTv = null;
    target.statusFrame = null;
    target.mapOverlayView = null;
    target.mapTechFrame = null;

    jobTechImageView.setOnClickListener(null);
    jobTechImageView = null;
    chatOpenerView.setOnClickListener(null);
    chatOpenerView = null;
  }
}
