/*
 * Connects StartBuildQuoteGeneralFragment to its layout. The heading text is bound as a plain
 * field. The date label, weekday label and select-date button are stored in the fragment and also
 * wired to onViewClicked, as are the back and next buttons. Each clickable view is also kept here
 * so unbind can detach its listener. unbind may run only once, and it nulls the fragment's view
 * fields as well.
 */
package com.obrevan.android.fragments.priceFixer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class StartBuildQuoteGeneralFragment_ViewBinding implements Unbinder {
  private StartBuildQuoteGeneralFragment target;

  private View dateTvView;

  private View dayTvView;

  private View selectDateBtnView;

  private View btnBackView;

  private View btnNextView;

  public StartBuildQuoteGeneralFragment_ViewBinding(final StartBuildQuoteGeneralFragment target,
      View source) {
    this.target = target;

    View view;
    target.mainTextQuote = Utils.findRequiredViewAsType(source, R.id.main_text_quote, "field 'mainTextQuote'", TextView.class);
    // Each of these views is looked up once as a plain view for its click listener, then cast to
    // TextView for the field; castView throws with the field name in the message if the type is
    // wrong.
    view = Utils.findRequiredView(source, R.id.date_tv, "field 'dateTv' and method 'onViewClicked'");
    target.dateTv = Utils.castView(view, R.id.date_tv, "field 'dateTv'", TextView.class);
    dateTvView = view;
    // Tapping either date label or the button reaches the same onViewClicked branch, which opens
    // the date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day_tv, "field 'dayTv' and method 'onViewClicked'");
    target.dayTv = Utils.castView(view, R.id.day_tv, "field 'dayTv'", TextView.class);
    dayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_date_btn, "field 'selectDateBtn' and method 'onViewClicked'");
    target.selectDateBtn = Utils.castView(view, R.id.select_date_btn, "field 'selectDateBtn'", TextView.class);
    selectDateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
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
    StartBuildQuoteGeneralFragment target = this.target;
    // Guards against a double unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTextQuote = null;
    target.dateTv = null;
    target.dayTv = null;
    target.selectDateBtn = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // fragment through the anonymous listeners.
    dateTvView.setOnClickListener(null);
    dateTvView = null;
    dayTvView.setOnClickListener(null);
    dayTvView = null;
    selectDateBtnView.setOnClickListener(null);
    selectDateBtnView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
