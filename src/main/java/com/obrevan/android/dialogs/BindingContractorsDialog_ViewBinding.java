/*
 * Connects BindingContractorsDialog to its layout. The constructor looks up each required view in
 * source, casts it and stores it in the dialog's fields, and routes clicks on the close and save
 * buttons through debounced listeners to onViewClicked. unbind reverses this once, nulling the
 * fields and removing the listeners.
 */
package com.obrevan.android.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class BindingContractorsDialog_ViewBinding implements Unbinder {
  private BindingContractorsDialog target;

  private View btnCloseClickView;

  private View saveBtnClickView;

  public BindingContractorsDialog_ViewBinding(BindingContractorsDialog target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // findRequiredView throws rather than returning null when the id is absent. The description
    // names both the field and the handler, so that failure message points at what needs the view.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'onViewClicked'");
    target.btn_close = Utils.castView(view, R.id.btn_close, "field 'btn_close'", ImageView.class);
    // The clicked view is kept so unbind can detach its listener later.
    btnCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txt_headline = Utils.findRequiredViewAsType(source, R.id.txt_headline, "field 'txt_headline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onViewClicked'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    saveBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    BindingContractorsDialog target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.btn_close = null;
    target.txt_headline = null;
    target.save_btn = null;
    target.content = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the dialog reachable.
    btnCloseClickView.setOnClickListener(null);
    btnCloseClickView = null;
    saveBtnClickView.setOnClickListener(null);
    saveBtnClickView = null;
  }
}
