/*
 * Connects StartBuildQuoteFragmentStaticImage to its inflated layout. The constructor looks up the
 * three display views and both buttons, stores the views in the fragment's fields and routes each
 * button through onViewClicked. unbind undoes this once, clearing the fragment's view fields and
 * the button listeners so the views are no longer referenced.
 */
package com.obrevan.android.fragments.priceFixer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class StartBuildQuoteFragmentStaticImage_ViewBinding implements Unbinder {
  private StartBuildQuoteFragmentStaticImage target;

  private View btnBackView;

  private View btnNextView;

  public StartBuildQuoteFragmentStaticImage_ViewBinding(final StartBuildQuoteFragmentStaticImage target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type.
    target.mainTextQuote = Utils.findRequiredViewAsType(source, R.id.main_text_quote, "field 'mainTextQuote'", TextView.class);
    target.systemImage = Utils.findRequiredViewAsType(source, R.id.system_image, "field 'systemImage'", ImageView.class);
    target.systemText = Utils.findRequiredViewAsType(source, R.id.system_text, "field 'systemText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    // The debouncing listener drops repeated taps arriving in quick succession, so one tap cannot
    // push the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartBuildQuoteFragmentStaticImage target = this.target;
    // A second unbind call is rejected because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTextQuote = null;
    target.systemImage = null;
    target.systemText = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
