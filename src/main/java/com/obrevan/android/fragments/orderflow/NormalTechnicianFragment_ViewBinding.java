/*
 * Connects the fragment's six bound view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor fills the fields once; unbind nulls them and drops
 * its own reference, so a second unbind throws IllegalStateException.
 */
package com.obrevan.android.fragments.orderflow;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class NormalTechnicianFragment_ViewBinding implements Unbinder {
  private NormalTechnicianFragment target;

  public NormalTechnicianFragment_ViewBinding(NormalTechnicianFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type.
    target.searchItem = Utils.findRequiredViewAsType(source, R.id.search_item, "field 'searchItem'", SearchView.class);
    target.avialableTechlist = Utils.findRequiredViewAsType(source, R.id.avialable_techlist, "field 'avialableTechlist'", RecyclerView.class);
    target.materialSpinner = Utils.findRequiredViewAsType(source, R.id.material_spinner, "field 'materialSpinner'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.loadMoreProgress = Utils.findRequiredViewAsType(source, R.id.load_more_progress, "field 'loadMoreProgress'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NormalTechnicianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.searchItem = null;
    target.avialableTechlist = null;
    target.materialSpinner = null;
    target.noData = null;
    target.loadMoreProgress = null;
    target.swipeRefreshLayout = null;
  }
}
