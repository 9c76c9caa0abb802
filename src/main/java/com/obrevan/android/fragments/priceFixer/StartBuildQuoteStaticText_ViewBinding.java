/*
 * Connects StartBuildQuoteStaticText to its inflated layout: the constructor looks up the four
 * views by id, stores them in the fragment's fields and forwards debounced taps on btnNext1 to
 * onViewClicked. unbind undoes this once, clearing the fields and the listener.
 */
package com.obrevan.android.fragments.priceFixer;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class StartBuildQuoteStaticText_ViewBinding implements Unbinder {
  private StartBuildQuoteStaticText target;

  private View view7f0a00ae;

  public StartBuildQuoteStaticText_ViewBinding(final StartBuildQuoteStaticText target, View source) {
    this.target = target;

    View view;
    target.topFrame = Utils.findRequiredViewAsType(source, R.id.top_frame, "field 'topFrame'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next1, "field 'btnNext1' and method 'onViewClicked'");
    target.btnNext1 = Utils.castView(view, R.id.btn_next1, "field 'btnNext1'", Button.class);
    // Kept so unbind can remove the click listener from the same view.
    view7f0a00ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StartBuildQuoteStaticText target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topFrame = null;
    target.title = null;
    target.body = null;
    target.btnNext1 = null;

    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
  }
}
