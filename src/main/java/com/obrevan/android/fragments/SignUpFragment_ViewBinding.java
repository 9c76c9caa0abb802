/*
 * Wires the sign-up fragment's views into its fields and routes taps on the user image and the
 * next button to its onViewClicked method, then undoes all of it on unbind. The constructor looks
 * up each required view in the inflated source and fails at once if one is missing or has the
 * wrong type. The two clickable views are also kept here so that unbind can detach their
 * listeners. unbind may run only once: it clears the fragment's view fields, drops its own
 * reference and removes both listeners.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SignUpFragment_ViewBinding implements Unbinder {
  private SignUpFragment target;

  private View view7f09007b;

  private View view7f090201;

  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    View view;
    target.editFirst = Utils.findRequiredViewAsType(source, R.id.edit_first, "field 'editFirst'", EditText.class);
    target.editLast = Utils.findRequiredViewAsType(source, R.id.edit_last, "field 'editLast'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.gree_tick = Utils.findRequiredViewAsType(source, R.id.gree_tick, "field 'gree_tick'", CircleImageView.class);
    // One lookup serves both the field and the click listener, and the description names both uses
    // so that a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.img_user_signup, "field 'img_user_signup' and method 'onViewClicked'");
    target.img_user_signup = Utils.castView(view, R.id.img_user_signup, "field 'img_user_signup'", CircleImageView.class);
    view7f09007b = view;
    // Both listeners pass the clicked view to the same onViewClicked, so the fragment must tell
    // the image and the next button apart by the view it receives; the debouncing base class
    // suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", CircleImageView.class);
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.login_btn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'login_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    SignUpFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editFirst = null;
    target.editLast = null;
    target.phone = null;
    target.gree_tick = null;
    target.img_user_signup = null;
    target.btnNext = null;
    target.login_btn = null;

    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
  }
}
