/*
 * Connects TechnicianPricesProfileFragment's annotated view fields and its click handler to an
 * inflated layout. The constructor looks up each view by id, assigns it to the fragment, and keeps
 * the four clickable views so unbind can detach their listeners. All four listeners forward to
 * onViewClicked, which switches on the clicked view's id. unbind may run only once. It nulls the
 * target, the fragment's view fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TechnicianPricesProfileFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Its null value is what marks the bindings as already released.
   */
  private TechnicianPricesProfileFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View technicianRatingreviewBtnView;

  private View moreBtnView;

  private View moreBtnExpertiseView;

  private View gotoBookingBtnView;

  public TechnicianPricesProfileFragment_ViewBinding(final TechnicianPricesProfileFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field description in its message, when the id
    // is absent or the view has another type.
    target.techProfileCircularImage = Utils.findRequiredViewAsType(source, R.id.tech_profile_circular_image, "field 'techProfileCircularImage'", CircleImageView.class);
    target.techEtaTv = Utils.findRequiredViewAsType(source, R.id.tech_eta_tv, "field 'techEtaTv'", TextView.class);
    target.techProfileName = Utils.findRequiredViewAsType(source, R.id.tech_profile_name, "field 'techProfileName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.technician_ratingreview_btn, "field 'technician_ratingreview_btn' and method 'onViewClicked'");
    target.technician_ratingreview_btn = Utils.castView(view, R.id.technician_ratingreview_btn, "field 'technician_ratingreview_btn'", LinearLayout.class);
    technicianRatingreviewBtnView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.techWorkPackageList = Utils.findRequiredViewAsType(source, R.id.tech_work_package_list, "field 'techWorkPackageList'", RecyclerView.class);
    target.techWorkExpertise = Utils.findRequiredViewAsType(source, R.id.tech_work_expertise, "field 'techWorkExpertise'", RecyclerView.class);
    target.technicianRatingreviewFrame = Utils.findRequiredViewAsType(source, R.id.technician_ratingreview_frame, "field 'technicianRatingreviewFrame'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = Utils.castView(view, R.id.more_btn, "field 'moreBtn'", TextView.class);
    moreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.technicianRatingreview = Utils.findRequiredViewAsType(source, R.id.technician_ratingreview, "field 'technicianRatingreview'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.more_btn_expertise, "field 'more_btn_expertise' and method 'onViewClicked'");
    target.more_btn_expertise = Utils.castView(view, R.id.more_btn_expertise, "field 'more_btn_expertise'", TextView.class);
    moreBtnExpertiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The booking button has no field in the fragment. It is looked up only to attach the click
    // listener, and its view is kept so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.goto_booking_btn, "method 'onViewClicked'");
    gotoBookingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TechnicianPricesProfileFragment target = this.target;
    // Guards against a second unbind. target is nulled on the first call, before any field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.techProfileCircularImage = null;
    target.techEtaTv = null;
    target.techProfileName = null;
    target.technician_ratingreview_btn = null;
    target.techWorkPackageList = null;
    target.techWorkExpertise = null;
    target.technicianRatingreviewFrame = null;
    target.moreBtn = null;
    target.technicianRatingreview = null;
    target.more_btn_expertise = null;
    target.scrollView = null;

    // Listeners are removed through the views saved here, since the fragment's own view fields
    // were already nulled above.
    technicianRatingreviewBtnView.setOnClickListener(null);
    technicianRatingreviewBtnView = null;
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
    moreBtnExpertiseView.setOnClickListener(null);
    moreBtnExpertiseView = null;
    gotoBookingBtnView.setOnClickListener(null);
    gotoBookingBtnView = null;
  }
}
