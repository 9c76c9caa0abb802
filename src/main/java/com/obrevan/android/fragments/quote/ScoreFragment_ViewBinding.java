/*
 * Connects a ScoreFragment to its inflated layout. The constructor looks up three text views and
 * the chat button and stores them in the fragment's fields. It also sends clicks on the chat and
 * next buttons to onViewClicked. unbind undoes all of this and may run only once per binding.
 */
package com.obrevan.android.fragments.quote;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class ScoreFragment_ViewBinding implements Unbinder {
  private ScoreFragment target;

  private View view7f0a00eb;

  private View view7f0a00ad;

  public ScoreFragment_ViewBinding(final ScoreFragment target, View source) {
    this.target = target;

    View view;
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.txt_age = Utils.findRequiredViewAsType(source, R.id.txt_age, "field 'txt_age'", TextView.class);
    // One lookup fills both the chatNow field and the click handler. findRequiredView throws if
    // the layout lacks this view, and the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.chat_now, "field 'chatNow' and method 'onViewClicked'");
    target.chatNow = Utils.castView(view, R.id.chat_now, "field 'chatNow'", Button.class);
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalTv = null;
    target.score = null;
    target.txt_age = null;
    target.chatNow = null;

    // Detaching the listeners drops the anonymous classes that hold the fragment.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
  }
}
