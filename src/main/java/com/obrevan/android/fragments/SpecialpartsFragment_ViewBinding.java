/*
 * Binds the special-parts fragment's message, parts list, installation date and continue button to
 * its fields, and sends continue taps to its no-argument onViewClicked. Only the button gets a
 * listener, so only that view is kept for unbind. unbind may run once; it clears the four fields
 * and detaches the listener.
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

public class SpecialpartsFragment_ViewBinding implements Unbinder {
  private SpecialpartsFragment target;

  private View view7f090038;

  public SpecialpartsFragment_ViewBinding(final SpecialpartsFragment target, View source) {
    this.target = target;

    View view;
    target.maintv = Utils.findRequiredViewAsType(source, R.id.maintv, "field 'maintv'", TextView.class);
    target.partsListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'partsListView'", RecyclerView.class);
    target.installationDateTv = Utils.findRequiredViewAsType(source, R.id.installation_date_tv, "field 'installationDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continueBtn' and method 'onViewClicked'");
    target.continueBtn = Utils.castView(view, R.id.continue_btn, "field 'continueBtn'", Button.class);
    view7f090038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the fragment's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SpecialpartsFragment target = this.target;
    // Throws on a second unbind instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maintv = null;
    target.partsListView = null;
    target.installationDateTv = null;
    target.continueBtn = null;

    view7f090038.setOnClickListener(null);
    view7f090038 = null;
  }
}
