/*
 * Binds the list screen's recycler view, empty-state text, load-more progress bar and
 * swipe-refresh container into the fragment's fields, throwing if any is missing or of the wrong
 * type. unbind nulls them and may run only once.
 */
package com.obrevan.android.fragments.orderflow;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class OrderListingFragment_ViewBinding implements Unbinder {
  private OrderListingFragment target;

  public OrderListingFragment_ViewBinding(OrderListingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.loadMoreProgress = Utils.findRequiredViewAsType(source, R.id.load_more_progress, "field 'loadMoreProgress'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderListingFragment target = this.target;
    // A second call fails here because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after unbinding.
    target.recyclerView = null;
    target.noData = null;
    target.loadMoreProgress = null;
    target.swipeRefreshLayout = null;
  }
}
