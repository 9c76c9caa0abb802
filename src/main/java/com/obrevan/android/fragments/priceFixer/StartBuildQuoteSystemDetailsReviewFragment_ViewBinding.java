/*
 * Connects StartBuildQuoteSystemDetailsReviewFragment to its inflated layout. The constructor
 * finds each required view by id, casts it to the field's type and assigns it. For btnReview,
 * nextBtn and modify_my_selection, it also keeps the view in a field and sets a debouncing
 * listener. That listener passes the tapped view to onViewClicked, which tells the three apart by
 * id. unbind reverses all of this exactly once.
 */
package com.obrevan.android.fragments.priceFixer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class StartBuildQuoteSystemDetailsReviewFragment_ViewBinding implements Unbinder {
  private StartBuildQuoteSystemDetailsReviewFragment target;

  private View view7f0a00b4;

  private View view7f0a0372;

  private View view7f0a0335;

  public StartBuildQuoteSystemDetailsReviewFragment_ViewBinding(
      final StartBuildQuoteSystemDetailsReviewFragment target, View source) {
    this.target = target;

    // Holds each found view long enough to cast it into its field and attach a listener; it is
    // reused for all three clickable views.
    View view;
    target.mainTextQuote = Utils.findRequiredViewAsType(source, R.id.main_text_quote, "field 'mainTextQuote'", TextView.class);
    target.btnDetails = Utils.findRequiredViewAsType(source, R.id.btn_details, "field 'btnDetails'", TextView.class);
    // findRequiredView fails with the given description if the id is missing from the layout, and
    // castView does the same if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_review, "field 'btnReview' and method 'onViewClicked'");
    target.btnReview = Utils.castView(view, R.id.btn_review, "field 'btnReview'", TextView.class);
    view7f0a00b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared onViewClicked switch on the view's id.
        target.onViewClicked(p0);
      }
    });
    target.detailsList = Utils.findRequiredViewAsType(source, R.id.details_list, "field 'detailsList'", RecyclerView.class);
    target.titlePost = Utils.findRequiredViewAsType(source, R.id.title_post, "field 'titlePost'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvPref = Utils.findRequiredViewAsType(source, R.id.tv_pref, "field 'tvPref'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    view7f0a0372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_my_selection, "field 'modify_my_selection' and method 'onViewClicked'");
    target.modify_my_selection = Utils.castView(view, R.id.modify_my_selection, "field 'modify_my_selection'", Button.class);
    view7f0a0335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartBuildQuoteSystemDetailsReviewFragment target = this.target;
    // Bindings can be cleared only once; target is nulled first, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTextQuote = null;
    target.btnDetails = null;
    target.btnReview = null;
    target.detailsList = null;
    target.titlePost = null;
    target.tvTotal = null;
    target.tvPref = null;
    target.tvPrice = null;
    target.tvPay = null;
    target.nextBtn = null;
    target.modify_my_selection = null;

    // Removing the listeners drops their hold on the fragment, and nulling the stored views
    // releases them.
    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;
    view7f0a0372.setOnClickListener(null);
    view7f0a0372 = null;
    view7f0a0335.setOnClickListener(null);
    view7f0a0335 = null;
  }
}
