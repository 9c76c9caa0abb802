/*
 * Wires CongratulationsFragment to its inflated layout. The constructor finds the next button and
 * the title by id, stores them in the fragment's fields, and routes button taps to onViewClicked
 * through a debouncing listener. unbind reverses each of these steps.
 */
package com.obrevan.android.fragments.priceFixer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class CongratulationsFragment_ViewBinding implements Unbinder {
  private CongratulationsFragment target;

  private View view2131361966;

  public CongratulationsFragment_ViewBinding(final CongratulationsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_next1, "field 'btnNext1' and method 'onViewClicked'");
    target.btnNext1 = Utils.castView(view, R.id.btn_next1, "field 'btnNext1'", Button.class);
    view2131361966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    CongratulationsFragment target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext1 = null;
    target.title = null;

    // Removing the listener drops the button's reference to the fragment, which the anonymous
    // listener captured.
    view2131361966.setOnClickListener(null);
    view2131361966 = null;
  }
}
