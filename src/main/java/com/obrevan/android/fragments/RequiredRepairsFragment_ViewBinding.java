/*
 * Binds the views of RequiredRepairsFragment by id into its fields and sends clicks on the back
 * and next buttons to onViewClicked. The button views are kept so that unbind can later detach
 * their listeners and clear every bound field.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class RequiredRepairsFragment_ViewBinding implements Unbinder {
  private RequiredRepairsFragment target;

  private View btnBackView;
  private View btnNextView;

  public RequiredRepairsFragment_ViewBinding(final RequiredRepairsFragment target,
      View source) {
    this.target = target;

    // The quoted description is used in the error that is thrown when the id is missing from the
    // layout or has the wrong view type.
    target.required_list = Utils.findRequiredViewAsType(source, R.id.required_list, "field 'required_list'", RecyclerView.class);
    target.total_diagn_cost = Utils.findRequiredViewAsType(source, R.id.total_diagn_cost, "field 'total_diagn_cost'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap on Next does not
    // start two agreement requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
  }

  @Override
  public void unbind() {
    RequiredRepairsFragment target = this.target;
    // A second call fails here because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.required_list = null;
    target.total_diagn_cost = null;
    target.btnBack = null;
    target.btnNext = null;
    target.txt1 = null;

    // The listeners are removed so the views no longer hold a reference to the fragment.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
