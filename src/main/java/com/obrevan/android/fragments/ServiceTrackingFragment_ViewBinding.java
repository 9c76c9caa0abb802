/*
 * ButterKnife binding code: the constructor, called through ButterKnife.bind in the fragment's
 * onCreateView, fills each @BindView field from the inflated view and sends clicks on
 * more_btn_tech to onViewClicked. unbind reverses this by nulling those fields and detaching the
 * click listener.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ServiceTrackingFragment_ViewBinding implements Unbinder {
  private ServiceTrackingFragment target;

  private View moreBtnTechView;

  /**
   * Each lookup throws when the id is absent or the view has another type; the quoted string names
   * the field in that error.
   */
  public ServiceTrackingFragment_ViewBinding(final ServiceTrackingFragment target, View source) {
    this.target = target;

    target.techProfileImage = Utils.findRequiredViewAsType(source, R.id.tech_profile_image, "field 'techProfileImage'", CircleImageView.class);
    target.techName = Utils.findRequiredViewAsType(source, R.id.tech_name, "field 'techName'", TextView.class);
    target.ratingProduct = Utils.findRequiredViewAsType(source, R.id.rating_product, "field 'ratingProduct'", RatingBar.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.timerTech = Utils.findRequiredViewAsType(source, R.id.timer_tech, "field 'timerTech'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.more_btn_tech, "field 'moreBtnTech' and method 'onViewClicked'");
    target.moreBtnTech = Utils.castView(view, R.id.more_btn_tech, "field 'moreBtnTech'", Button.class);
    // Kept so unbind can detach the click listener.
    moreBtnTechView = view;
    // The debouncing listener suppresses rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.techTime = Utils.findRequiredViewAsType(source, R.id.tech_time, "field 'techTime'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.statusFrame = Utils.findRequiredViewAsType(source, R.id.status_frame, "field 'statusFrame'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceTrackingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.techProfileImage = null;
    target.techName = null;
    target.ratingProduct = null;
    target.imageView4 = null;
    target.textView12 = null;
    target.timerTech = null;
    target.textView14 = null;
    target.moreBtnTech = null;
    target.techTime = null;
    target.statusTv = null;
    target.statusFrame = null;

    moreBtnTechView.setOnClickListener(null);
    moreBtnTechView = null;
  }
}
