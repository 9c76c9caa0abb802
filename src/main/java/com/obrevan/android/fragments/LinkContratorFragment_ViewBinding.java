/*
 * Finds the contractor RecyclerView and the noData text by id and stores them in the fragment;
 * unbind nulls both so the fragment drops its views.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;

/**
 * Binds the linked contractor list and its empty-list text; unbind may run once.
 */
public class LinkContratorFragment_ViewBinding implements Unbinder {
  private LinkContratorFragment target;

  public LinkContratorFragment_ViewBinding(LinkContratorFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException at construction if either id is missing from the layout or
    // belongs to a view of another type.
    target.list_link_contrac = Utils.findRequiredViewAsType(source, R.id.list_link_contrac, "field 'list_link_contrac'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
  }

  @Override
  public void unbind() {
    LinkContratorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_link_contrac = null;
    target.noData = null;
  }
}
