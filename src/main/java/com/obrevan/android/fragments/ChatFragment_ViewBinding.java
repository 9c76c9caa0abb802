/*
 * Connects a ChatFragment to its inflated view. The constructor stores the message input, the
 * input row and the message list from the layout into the fragment's fields. It also routes
 * debounced taps on the send button to onViewClicked. unbind nulls those fields, detaches the
 * listener and throws if it is called a second time.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * Kept so unbind can remove the send button's listener.
   */
  private View view7f09008d;

  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    // Throws at bind time if any required view is missing or has another type.
    target.editMsg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'editMsg'", EditText.class);
    target.inputlayout = Utils.findRequiredViewAsType(source, R.id.inputlayout, "field 'inputlayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view7f09008d = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    view7f09008d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMsg = null;
    target.inputlayout = null;
    target.recyclerView = null;

    // The listener captures the fragment, so it is detached before the reference is dropped.
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
  }
}
