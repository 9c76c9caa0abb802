/*
 * Connects ChooseTechnicianFragment's tabs and viewpager fields to the views with those ids under
 * a given root view, and unbind clears both fields again.
 */
package com.obrevan.android.fragments.orderflow;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.google.android.material.tabs.TabLayout;

public class ChooseTechnicianFragment_ViewBinding implements Unbinder {
  private ChooseTechnicianFragment target;

  public ChooseTechnicianFragment_ViewBinding(ChooseTechnicianFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws, so the layout must contain both views.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ChooseTechnicianFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewpager = null;
  }
}
