/*
 * Binds the sub-fragment's three text views and sends clicks on the next button to
 * `onViewClicked`, which takes no view. Only the button view is kept, so `unbind` can detach its
 * listener.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class ServiceQuoteSubFragment_ViewBinding implements Unbinder {
  private ServiceQuoteSubFragment target;

  private View nextBtnView;

  public ServiceQuoteSubFragment_ViewBinding(final ServiceQuoteSubFragment target, View source) {
    this.target = target;

    View view;
    target.bodyText = Utils.findRequiredViewAsType(source, R.id.body_text, "field 'bodyText'", TextView.class);
    target.saveTagTv = Utils.findRequiredViewAsType(source, R.id.save_tag_tv, "field 'saveTagTv'", TextView.class);
    target.maintenanceCharges = Utils.findRequiredViewAsType(source, R.id.maintenanceCharges, "field 'maintenanceCharges'", TextView.class);
    // No field is bound for this button; the lookup exists only to attach the click handler, hence
    // the "method" description.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears the fragment's fields and the button's listener. A second call throws because `target`
   * is already null.
   */
  @Override
  public void unbind() {
    ServiceQuoteSubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bodyText = null;
    target.saveTagTv = null;
    target.maintenanceCharges = null;

    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
