/*
 * Wires the job landing fragment to its layout with ButterKnife. The constructor finds each
 * required view by id, casts it and assigns it to the fragment's field. The technician image, the
 * more button and the chat opener also get debouncing listeners that forward to the fragment's
 * onViewClicked, and this binding keeps references to those three views. unbind nulls every field
 * and detaches those listeners, and may run only once.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class JobLandingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private JobLandingFragment target;

  /**
   * These view references let unbind remove click listeners after the fragment's fields are gone.
   */
  private View jobTechImageClickedView;

  private View moreBtnTechClickedView;

  private View chatOpenerClickedView;

  public JobLandingFragment_ViewBinding(final JobLandingFragment target, View source) {
    this.target = target;

    View view;
    // A lookup fails with the quoted description if its id is missing or holds a different view
    // type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.txtJobDetailName = Utils.findRequiredViewAsType(source, R.id.txt_job_detail_name, "field 'txtJobDetailName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtJobStatus = Utils.findRequiredViewAsType(source, R.id.txt_job_status, "field 'txtJobStatus'", TextView.class);
    // The technician image is both a bound field and a click source.
    view = Utils.findRequiredView(source, R.id.job_tech_image, "field 'jobTechImage' and method 'onViewClicked'");
    target.jobTechImage = Utils.castView(view, R.id.job_tech_image, "field 'jobTechImage'", CircleImageView.class);
    jobTechImageClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Several ids differ from their field names: ratingBar fills ratingTech, txt_name fills
    // techName and completedjobs_list fills recyclerView.
    target.ratingTech = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingTech'", MaterialRatingBar.class);
    target.techName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'techName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.completedjobs_list, "field 'recyclerView'", RecyclerView.class);
    target.txtBookId = Utils.findRequiredViewAsType(source, R.id.txt_book_id, "field 'txtBookId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_btn_tech, "field 'moreBtnTech' and method 'onViewClicked'");
    target.moreBtnTech = Utils.castView(view, R.id.more_btn_tech, "field 'moreBtnTech'", Button.class);
    moreBtnTechClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_opener, "field 'chatOpener' and method 'onViewClicked'");
    target.chatOpener = Utils.castView(view, R.id.chat_opener, "field 'chatOpener'", ImageView.class);
    chatOpenerClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rootLayout is bound as a field only, with no listener.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    JobLandingFragment target = this.target;
    // Clears target first so that a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.txtJobDetailName = null;
    target.txtDate = null;
    target.txtJobStatus = null;
    target.jobTechImage = null;
    target.ratingTech = null;
    target.techName = null;
    target.recyclerView = null;
    target.txtBookId = null;
    target.moreBtnTech = null;
    target.chatOpener = null;
    target.rootLayout = null;

    // Detaches listeners so the views no longer forward clicks to the fragment.
    jobTechImageClickedView.setOnClickListener(null);
    jobTechImageClickedView = null;
    moreBtnTechClickedView.setOnClickListener(null);
    moreBtnTechClickedView = null;
    chatOpenerClickedView.setOnClickListener(null);
    chatOpenerClickedView = null;
  }
}
