/*
 * Assigns the fragment's three bound view fields from the inflated layout by id and clears them on
 * unbind; findRequiredViewAsType throws when an id is missing or its view has another type.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.url, "field 'webView'", WebView.class);
    target.cntBtn = Utils.findRequiredViewAsType(source, R.id.cnt_btn, "field 'cntBtn'", LinearLayout.class);
    target.checkOutBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'checkOutBtn'", Button.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    // Clearing the target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.cntBtn = null;
    target.checkOutBtn = null;
  }
}
