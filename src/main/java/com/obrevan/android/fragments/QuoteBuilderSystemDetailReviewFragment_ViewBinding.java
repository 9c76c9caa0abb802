/*
 * Looks up the item list and the review button by id for a QuoteBuilderSystemDetailReviewFragment,
 * and clears both on unbind. It binds no click handlers, since setEvents attaches the review
 * button's listener.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class QuoteBuilderSystemDetailReviewFragment_ViewBinding implements Unbinder {
  private QuoteBuilderSystemDetailReviewFragment target;

  public QuoteBuilderSystemDetailReviewFragment_ViewBinding(
      QuoteBuilderSystemDetailReviewFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has the wrong type, quoting the field name.
    target.item_list = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'item_list'", RecyclerView.class);
    target.btn_review = Utils.findRequiredViewAsType(source, R.id.btn_review, "field 'btn_review'", TextView.class);
  }

  @Override
  public void unbind() {
    QuoteBuilderSystemDetailReviewFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_list = null;
    target.btn_review = null;
  }
}
