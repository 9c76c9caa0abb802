/*
 * Assigns four TextView fields of PackageDetailDialog from a view tree and nulls them again on
 * unbind; no click listeners are set here.
 */
package com.obrevan.android.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;

/**
 * Binds PackageDetailDialog's title, description, price and cancel views from the dialog's window;
 * unbind may run once.
 */
public class PackageDetailDialog_ViewBinding implements Unbinder {
  private PackageDetailDialog target;

  public PackageDetailDialog_ViewBinding(PackageDetailDialog target) {
    // Searches the dialog's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PackageDetailDialog_ViewBinding(PackageDetailDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the message names
    // the field.
    target.pkgTitle = Utils.findRequiredViewAsType(source, R.id.pkg_title, "field 'pkgTitle'", TextView.class);
    target.pkgDec = Utils.findRequiredViewAsType(source, R.id.pkg_dec, "field 'pkgDec'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.dialogCancelBtn = Utils.findRequiredViewAsType(source, R.id.dialog_cancel_btn, "field 'dialogCancelBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    PackageDetailDialog target = this.target;
    // target also serves as the bound flag: it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pkgTitle = null;
    target.pkgDec = null;
    target.priceTv = null;
    target.dialogCancelBtn = null;
  }
}
