/*
 * Wires a ProfileManagementFragment to its layout through ButterKnife: the constructor looks up
 * the pager and the tab layout by id and routes add_btn clicks to onViewClicked. unbind undoes all
 * of it.
 */
package com.obrevan.android.fragments;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.google.android.material.tabs.TabLayout;

public class ProfileManagementFragment_ViewBinding implements Unbinder {
  private ProfileManagementFragment target;

  /**
   * Kept so that unbind can detach the click listener from the add button.
   */
  private View view7f090084;

  public ProfileManagementFragment_ViewBinding(final ProfileManagementFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, naming the field in the message.
    target.slide_pager = Utils.findRequiredViewAsType(source, R.id.slide_pager, "field 'slide_pager'", ViewPager2.class);
    target.into_tab_layout = Utils.findRequiredViewAsType(source, R.id.into_tab_layout, "field 'into_tab_layout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
    view7f090084 = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileManagementFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slide_pager = null;
    target.into_tab_layout = null;

    view7f090084.setOnClickListener(null);
    view7f090084 = null;
  }
}
