/*
 * Looks up each view that StartBuildQuoteYearPlanFragment's @BindView fields name and assigns it.
 * ButterKnife throws if a required id is missing or has the wrong type. The back and next buttons
 * are stored on the fragment and also get a debounced listener that passes along the tapped view,
 * so onViewClicked tells them apart by id.
 */
package com.obrevan.android.fragments.priceFixer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

/**
 * Binds the year-plan step's views and routes both buttons to onViewClicked; unbind must be
 * called at most once per instance.
 */
public class StartBuildQuoteYearPlanFragment_ViewBinding implements Unbinder {
  private StartBuildQuoteYearPlanFragment target;

  private View btnBackView;

  private View btnNextView;

  public StartBuildQuoteYearPlanFragment_ViewBinding(StartBuildQuoteYearPlanFragment target,
      View source) {
    this.target = target;

    View view;
    target.mainTextQuote = Utils.findRequiredViewAsType(source, R.id.main_text_quote, "field 'mainTextQuote'", TextView.class);
    target.yearItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.items_listview, "field 'yearItemsRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click listener. The description names both uses, so
    // a missing id is reported for each of them.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView checks that the view already found is a Button before it is stored on the fragment.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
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
    StartBuildQuoteYearPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second call fail at the null check above instead
    // of acting again.
    this.target = null;

    target.mainTextQuote = null;
    target.yearItemsRecyclerView = null;
    // The button fields are cleared along with the others, because the fragment holds them as well
    // as this binding.
    target.btnBack = null;
    target.btnNext = null;

    // Detaching the listeners removes their references to the fragment.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
