/*
 * Binds DashboardFragment's zip-code input (an EditTextDrawbleListner), progress bar, edit layout,
 * DiscreteScrollView and OK button, and forwards OK clicks to onViewClicked(). Only the button
 * gets a listener, so it is the only view also remembered in okBtnView for unbind(). unbind()
 * nulls the five target fields and detaches that listener, and a second call throws.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.obrevan.android.utils.editTextDrawbleListner.EditTextDrawbleListner;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  private View okBtnView;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    target.edtZip = Utils.findRequiredViewAsType(source, R.id.edt_zip, "field 'edtZip'", EditTextDrawbleListner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", RelativeLayout.class);
    // The field named recyclerView is filled with a DiscreteScrollView, and the cast fails if the
    // layout's view is of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", DiscreteScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", Button.class);
    okBtnView = view;
    // Butterknife's debouncing listener drops rapid repeat clicks, so one tap cannot run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // A null target marks bindings already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtZip = null;
    target.progressBar = null;
    target.editLayout = null;
    target.recyclerView = null;
    target.okBtn = null;

    // Detaching the listener releases the anonymous listener's captured reference to the fragment.
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
