/*
 * Binds the order detail screen's views into fields of the fragment: the order id, job and date
 * texts, status, technician name, rating, image, layouts, list and swipe-refresh container.
 * Construction fails if any view is missing or of the wrong type. Three views, the more button,
 * the technician image and the chat opener, also get a debouncing click listener that forwards to
 * the fragment's shared onViewClicked, which must branch on the clicked view. unbind clears every
 * field and detaches these listeners, and it throws if the binding was already cleared.
 */
package com.obrevan.android.fragments.orderflow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderLandingFragment_ViewBinding implements Unbinder {
  private OrderLandingFragment target;

  /**
   * Holds the bound view for unbind; jobTechImageSource and chatOpenerSource serve the same
   * purpose.
   */
  private View moreBtnTechSource;

  private View jobTechImageSource;

  private View chatOpenerSource;

  public OrderLandingFragment_ViewBinding(final OrderLandingFragment target, View source) {
    // Stored so unbind knows which fragment to clear and can detect a repeated call.
    this.target = target;

    View view;
    // Fields bound with findRequiredViewAsType get no listener; their description string appears
    // only in the error raised when the lookup fails.
    target.txtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_order_id, "field 'txtOrderId'", TextView.class);
    target.txtJobDetailName = Utils.findRequiredViewAsType(source, R.id.txt_job_detail_name, "field 'txtJobDetailName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.dateTitle = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'dateTitle'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", LinearLayout.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'mapLayout'", LinearLayout.class);
    target.txtJobStatus = Utils.findRequiredViewAsType(source, R.id.txt_job_status, "field 'txtJobStatus'", TextView.class);
    // The description names both the field and the method, since a missing view here would break
    // both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.more_btn_tech, "field 'moreBtnTech' and method 'onViewClicked'");
    target.moreBtnTech = Utils.castView(view, R.id.more_btn_tech, "field 'moreBtnTech'", Button.class);
    moreBtnTechSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_tech_image, "field 'jobTechImage' and method 'onViewClicked'");
    // The cast is to CircleImageView, so the layout element must be that class or a subclass, or
    // castView throws.
    target.jobTechImage = Utils.castView(view, R.id.job_tech_image, "field 'jobTechImage'", CircleImageView.class);
    jobTechImageSource = view;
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
    chatOpenerSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.techLayout = Utils.findRequiredViewAsType(source, R.id.tech_layout, "field 'techLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.confirmation_img = Utils.findRequiredViewAsType(source, R.id.confirmation_img, "field 'confirmation_img'", LinearLayout.class);
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first while the fields below are still cleared
    // through the local reference.
    OrderLandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrderId = null;
    target.txtJobDetailName = null;
    target.txtDate = null;
    target.dateTitle = null;
    target.date = null;
    target.dateLayout = null;
    target.mapLayout = null;
    target.txtJobStatus = null;
    target.moreBtnTech = null;
    target.jobTechImage = null;
    target.txtName = null;
    target.ratingBar = null;
    target.chatOpener = null;
    target.techLayout = null;
    target.recyclerView = null;
    target.confirmation_img = null;
    target.swipe_refresh_layout = null;

    // Only the three clickable views had listeners set, so only they are detached; the other views
    // are just dropped from the fragment's fields.
    moreBtnTechSource.setOnClickListener(null);
    moreBtnTechSource = null;
    jobTechImageSource.setOnClickListener(null);
    jobTechImageSource = null;
    chatOpenerSource.setOnClickListener(null);
    chatOpenerSource = null;
  }
}
