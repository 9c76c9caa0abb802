/*
 * Fills each of TitleBar's child-view fields by finding its id under a source view and casting it
 * to the field's type, and clears them all again on unbind. ButterKnife's required-view lookups
 * throw when an id is missing or has the wrong type, so a bad layout fails during construction.
 */
package com.obrevan.android.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class TitleBar_ViewBinding implements Unbinder {
  private TitleBar target;

  public TitleBar_ViewBinding(TitleBar target) {
    // The title bar is its own source, so the ids are searched among its inflated children.
    this(target, target);
  }

  public TitleBar_ViewBinding(TitleBar target, View source) {
    this.target = target;

    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", ImageView.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btnLogout'", ImageView.class);
    target.btnNotification = Utils.findRequiredViewAsType(source, R.id.btn_notification, "field 'btnNotification'", ImageView.class);
    // The background field is typed as plain View, so it needs no cast.
    target.titlebarBg = Utils.findRequiredView(source, R.id.titlebar_bg, "field 'titlebarBg'");
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.item_search, "field 'imgSearch'", ImageButton.class);
    target.txtTotlaUnread = Utils.findRequiredViewAsType(source, R.id.txt_totla_unread, "field 'txtTotlaUnread'", TextView.class);
    target.notifCont = Utils.findRequiredViewAsType(source, R.id.notif_cont, "field 'notifCont'", FrameLayout.class);
    target.profile_btn = Utils.findRequiredViewAsType(source, R.id.profile_btn, "field 'profile_btn'", ImageView.class);
  }

  @Override
  public void unbind() {
    TitleBar target = this.target;
    // The target is cleared before the fields, so any later call to unbind finds null here and
    // throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMenu = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.btnRight = null;
    target.btnLogout = null;
    target.btnNotification = null;
    target.titlebarBg = null;
    target.imgSearch = null;
    target.txtTotlaUnread = null;
    target.notifCont = null;
    target.profile_btn = null;
  }
}
