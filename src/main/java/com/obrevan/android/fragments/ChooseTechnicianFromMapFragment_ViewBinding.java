/*
 * Binds four views of the technician-picker fragment to its fields from a given root view, and
 * clears them again on unbind. The constructor looks up each id and fails if a view is missing or
 * has the wrong type. Unbind can run only once, because the first call clears the stored target.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class ChooseTechnicianFromMapFragment_ViewBinding implements Unbinder {
  private ChooseTechnicianFromMapFragment target;

  @UiThread
  public ChooseTechnicianFromMapFragment_ViewBinding(ChooseTechnicianFromMapFragment target,
      View source) {
    this.target = target;

    target.discreteScrollView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'discreteScrollView'", DiscreteScrollView.class);
    target.edt_zip = Utils.findRequiredViewAsType(source, R.id.edt_zip, "field 'edt_zip'", TextView.class);
    target.edit_layout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'edit_layout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTechnicianFromMapFragment target = this.target;
    // A null target means unbind has already run, so a second call throws rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discreteScrollView = null;
    target.edt_zip = null;
    target.edit_layout = null;
    target.progressBar = null;
  }
}
