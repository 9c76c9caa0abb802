/*
 * Binds the fragment's two lists, total text and two section layouts to its fields by id. Clicks
 * on the back and next buttons go to onViewClicked through debouncing listeners. unbind nulls
 * those fields, detaches both listeners and may run only once.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class AdditionalItemsFragment_ViewBinding implements Unbinder {
  private AdditionalItemsFragment target;

  /**
   * The back and next buttons have no field in the fragment; their views are kept here only so
   * unbind can detach their listeners.
   */
  private View btnBackView;

  private View btnNextView;

  public AdditionalItemsFragment_ViewBinding(AdditionalItemsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type, so
    // the fragment's fields are never left null after binding.
    target.recom_rec_list = Utils.findRequiredViewAsType(source, R.id.recom_rec_list, "field 'recom_rec_list'", RecyclerView.class);
    target.req_list = Utils.findRequiredViewAsType(source, R.id.req_list, "field 'req_list'", RecyclerView.class);
    target.total_diagn_cost = Utils.findRequiredViewAsType(source, R.id.total_diagn_cost, "field 'total_diagn_cost'", TextView.class);
    target.req_item_layout = Utils.findRequiredViewAsType(source, R.id.req_item_layout, "field 'req_item_layout'", LinearLayout.class);
    target.rec_item_layout = Utils.findRequiredViewAsType(source, R.id.rec_item_layout, "field 'rec_item_layout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks does not pop the
    // back stack or push the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same view variable is reused; btnBackView already holds the back button, so reassigning
    // it here loses nothing.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdditionalItemsFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recom_rec_list = null;
    target.req_list = null;
    target.total_diagn_cost = null;
    target.req_item_layout = null;
    target.rec_item_layout = null;

    // Detaching the listeners stops later clicks from calling into the fragment after its views
    // are released.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
