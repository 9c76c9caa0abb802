/*
 * Assigns the welcome fragment's three view fields and routes clicks on the next button and on the
 * text row to onViewClicked, which tells them apart by view id. DebouncingOnClickListener drops a
 * click that follows another too quickly, so one tap cannot run onViewClicked twice.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class WelcomeScreenFragment_ViewBinding implements Unbinder {
  private WelcomeScreenFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View btnNextView;

  private View termCheckTxtView;

  public WelcomeScreenFragment_ViewBinding(final WelcomeScreenFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.termsCheck = Utils.findRequiredViewAsType(source, R.id.terms_check, "field 'termsCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.term_check_txt, "field 'termCheckTxt' and method 'onViewClicked'");
    target.termCheckTxt = Utils.castView(view, R.id.term_check_txt, "field 'termCheckTxt'", LinearLayout.class);
    termCheckTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeScreenFragment target = this.target;
    // Clearing the target first makes a second unbind throw. The fields are then nulled and both
    // listeners detached, so the views stop calling into the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.termsCheck = null;
    target.termCheckTxt = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    termCheckTxtView.setOnClickListener(null);
    termCheckTxtView = null;
  }
}
