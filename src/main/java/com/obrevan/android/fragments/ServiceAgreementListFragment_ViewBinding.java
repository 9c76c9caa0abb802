/*
 * Attaches the list fragment's four views from an inflated layout and later detaches them. The
 * constructor fills the fragment's fields from the source view. `unbind` clears them once the view
 * is gone.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class ServiceAgreementListFragment_ViewBinding implements Unbinder {
  private ServiceAgreementListFragment target;

  /**
   * Each lookup is a required lookup through ButterKnife's `Utils`, so a missing id or a view of
   * the wrong class fails here during binding rather than later in the fragment.
   */
  public ServiceAgreementListFragment_ViewBinding(ServiceAgreementListFragment target,
      View source) {
    this.target = target;

    target.service_agreement_listing_view = Utils.findRequiredViewAsType(source, R.id.service_agreement_listing_view, "field 'service_agreement_listing_view'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.loadMoreProgress = Utils.findRequiredViewAsType(source, R.id.load_more_progress, "field 'loadMoreProgress'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ServiceAgreementListFragment target = this.target;
    // The first `unbind` clears `target`, so any second call throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.service_agreement_listing_view = null;
    target.noData = null;
    target.loadMoreProgress = null;
    target.swipeRefreshLayout = null;
  }
}
