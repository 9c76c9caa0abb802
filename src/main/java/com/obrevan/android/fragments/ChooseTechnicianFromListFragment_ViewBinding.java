/*
 * Binds the fragment's annotated fields to views found in the given root view and routes clicks on
 * the spinner, the clear icon and the map button to onViewClicked. Each required lookup fails with
 * an error naming the field when the id is missing or the view has another type. The three
 * clickable views are kept so unbind can detach their listeners and drop every view reference, and
 * calling unbind a second time throws.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.obrevan.android.views.FilterlDropDown;

public class ChooseTechnicianFromListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ChooseTechnicianFromListFragment target;

  /**
   * The three view fields below are kept only so unbind can remove their click listeners.
   */
  private View view7f0a0300;

  private View view7f0a0103;

  private View view7f0a02ea;

  public ChooseTechnicianFromListFragment_ViewBinding(final ChooseTechnicianFromListFragment target,
      View source) {
    this.target = target;

    View view;
    target.searchItem = Utils.findRequiredViewAsType(source, R.id.search_item, "field 'searchItem'", EditText.class);
    target.avialableTechlist = Utils.findRequiredViewAsType(source, R.id.avialable_techlist, "field 'avialableTechlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.material_spinner, "field 'materialSpinner' and method 'onViewClicked'");
    target.materialSpinner = Utils.castView(view, R.id.material_spinner, "field 'materialSpinner'", FilterlDropDown.class);
    view7f0a0300 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely before forwarding
    // it to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.loadMoreProgress = Utils.findRequiredViewAsType(source, R.id.load_more_progress, "field 'loadMoreProgress'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_search, "field 'clearSearch' and method 'onViewClicked'");
    target.clearSearch = Utils.castView(view, R.id.clear_search, "field 'clearSearch'", ImageView.class);
    view7f0a0103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The map button has no field in the fragment; it is looked up only to attach its click.
    view = Utils.findRequiredView(source, R.id.mapview_btn, "method 'onViewClicked'");
    view7f0a02ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTechnicianFromListFragment target = this.target;
    // The target is cleared first, so a repeated call throws here. The view fields are cleared
    // next, and the listeners are removed last so the views stop holding the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchItem = null;
    target.avialableTechlist = null;
    target.materialSpinner = null;
    target.noData = null;
    target.loadMoreProgress = null;
    target.swipeRefreshLayout = null;
    target.clearSearch = null;

    view7f0a0300.setOnClickListener(null);
    view7f0a0300 = null;
    view7f0a0103.setOnClickListener(null);
    view7f0a0103 = null;
    view7f0a02ea.setOnClickListener(null);
    view7f0a02ea = null;
  }
}
