/*
 * Connects a ChatingListFragment to its inflated view by storing the list, the empty-state text,
 * the load-more progress bar and the swipe-refresh layout in the fragment's fields. No click
 * listeners are bound. unbind nulls the four fields again and may run only once.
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

public class ChatingListFragment_ViewBinding implements Unbinder {
  private ChatingListFragment target;

  public ChatingListFragment_ViewBinding(ChatingListFragment target, View source) {
    this.target = target;

    // Throws at bind time if any required view is missing or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.loadMoreProgress = Utils.findRequiredViewAsType(source, R.id.load_more_progress, "field 'loadMoreProgress'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChatingListFragment target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noData = null;
    target.loadMoreProgress = null;
    target.swipeRefreshLayout = null;
  }
}
