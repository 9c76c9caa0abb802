/*
 * Binds the pager, the system-count label and the tab layout of ServiceAgreementFragment, and
 * sends taps on the proceed and system-count buttons to its onViewClicked. The two buttons have no
 * fields in the fragment. Their views are kept here only so that unbind can take the listeners
 * off. unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.google.android.material.tabs.TabLayout;

public class ServiceAgreementFragment_ViewBinding implements Unbinder {
  private ServiceAgreementFragment target;

  private View proceedBtnView;

  private View systemCountBtnView;

  @UiThread
  public ServiceAgreementFragment_ViewBinding(final ServiceAgreementFragment target, View source) {
    this.target = target;

    View view;
    target.slide_pager = Utils.findRequiredViewAsType(source, R.id.slide_pager, "field 'slide_pager'", ViewPager2.class);
    target.system_count = Utils.findRequiredViewAsType(source, R.id.system_count, "field 'system_count'", TextView.class);
    target.into_tab_layout = Utils.findRequiredViewAsType(source, R.id.into_tab_layout, "field 'into_tab_layout'", TabLayout.class);
    // Only a click handler is bound here, yet the lookup still fails if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.proceed_btn, "method 'onViewClicked'");
    proceedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.system_count_btn, "method 'onViewClicked'");
    systemCountBtnView = view;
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
    ServiceAgreementFragment target = this.target;
    // Clearing target before anything else makes this check catch a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slide_pager = null;
    target.system_count = null;
    target.into_tab_layout = null;

    proceedBtnView.setOnClickListener(null);
    proceedBtnView = null;
    systemCountBtnView.setOnClickListener(null);
    systemCountBtnView = null;
  }
}
