/*
 * Binds SystemInfoFragment's pager and tab layout fields and routes close-button clicks to
 * onViewClicked. unbind nulls the fields and detaches the click listener, using its own reference
 * to the button because the fragment has no field for it.
 */
package com.obrevan.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.google.android.material.tabs.TabLayout;

public class SystemInfoFragment_ViewBinding implements Unbinder {
  private SystemInfoFragment target;

  private View btnCloseView;

  @UiThread
  public SystemInfoFragment_ViewBinding(final SystemInfoFragment target, View source) {
    this.target = target;

    target.slide_pager = Utils.findRequiredViewAsType(source, R.id.slide_pager, "field 'slide_pager'", ViewPager2.class);
    target.into_tab_layout = Utils.findRequiredViewAsType(source, R.id.into_tab_layout, "field 'into_tab_layout'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    btnCloseView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemInfoFragment target = this.target;
    // target is cleared first, so a second unbind fails here with an exception instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slide_pager = null;
    target.into_tab_layout = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
