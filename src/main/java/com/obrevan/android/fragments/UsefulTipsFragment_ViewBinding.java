/*
 * Finds the WebView with id url and stores it as the fragment's webView; unbind nulls that field
 * so the fragment no longer holds the view.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;

/**
 * Binds the web view that shows the tips page; unbind may run once.
 */
public class UsefulTipsFragment_ViewBinding implements Unbinder {
  private UsefulTipsFragment target;

  public UsefulTipsFragment_ViewBinding(UsefulTipsFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks that id or the view there is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.url, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    UsefulTipsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
