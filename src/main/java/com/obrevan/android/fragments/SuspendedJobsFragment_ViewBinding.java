/*
 * Connects SuspendedJobsFragment to four views in its inflated layout through ButterKnife. The
 * constructor looks each view up by id under the given root and stores it in the fragment, and
 * unbind clears those fields so the fragment stops holding the views. The constructor must run on
 * the UI thread, and unbind may be called only once.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class SuspendedJobsFragment_ViewBinding implements Unbinder {
  private SuspendedJobsFragment target;

  @UiThread
  public SuspendedJobsFragment_ViewBinding(SuspendedJobsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.loadMoreProgress = Utils.findRequiredViewAsType(source, R.id.load_more_progress, "field 'loadMoreProgress'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noText_tv = Utils.findRequiredViewAsType(source, R.id.notext_tv, "field 'noText_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuspendedJobsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreProgress = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.noText_tv = null;
  }
}
