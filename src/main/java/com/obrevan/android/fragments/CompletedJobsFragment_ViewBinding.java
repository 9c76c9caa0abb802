/*
 * Finds five required views in the inflated layout and assigns them to CompletedJobsFragment's
 * bound fields, and unbind() nulls the same fields once. No click listeners are installed here, so
 * the fragment attaches its own refresh and scroll listeners to these views, and unbind only has
 * to clear references.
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

public class CompletedJobsFragment_ViewBinding implements Unbinder {
  private CompletedJobsFragment target;

  public CompletedJobsFragment_ViewBinding(CompletedJobsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view is not of the requested class.
    target.completedjobsList = Utils.findRequiredViewAsType(source, R.id.completedjobs_list, "field 'completedjobsList'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.loadMoreProgress = Utils.findRequiredViewAsType(source, R.id.load_more_progress, "field 'loadMoreProgress'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noText_tv = Utils.findRequiredViewAsType(source, R.id.notext_tv, "field 'noText_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CompletedJobsFragment target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.completedjobsList = null;
    target.noData = null;
    target.loadMoreProgress = null;
    target.swipeRefreshLayout = null;
    target.noText_tv = null;
  }
}
