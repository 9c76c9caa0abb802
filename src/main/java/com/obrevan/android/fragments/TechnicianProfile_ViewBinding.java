/*
 * Assigns the ten view fields of TechnicianProfile from an inflated layout by id and clears them
 * on unbind. No click listeners are attached. Each lookup throws, naming the quoted field, when
 * the id is absent or the view has another type.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TechnicianProfile_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value here means the bindings were already released.
   */
  private TechnicianProfile target;

  public TechnicianProfile_ViewBinding(TechnicianProfile target, View source) {
    this.target = target;

    target.techProfileImage = Utils.findRequiredViewAsType(source, R.id.tech_profile_image, "field 'techProfileImage'", CircleImageView.class);
    target.techProfileRate = Utils.findRequiredViewAsType(source, R.id.tech_profile_rate, "field 'techProfileRate'", RatingBar.class);
    target.itemFname = Utils.findRequiredViewAsType(source, R.id.item_fname, "field 'itemFname'", TextView.class);
    target.itemLname = Utils.findRequiredViewAsType(source, R.id.item_lname, "field 'itemLname'", TextView.class);
    target.stateLicense = Utils.findRequiredViewAsType(source, R.id.state_license, "field 'stateLicense'", TextView.class);
    target.itemExp = Utils.findRequiredViewAsType(source, R.id.item_exp, "field 'itemExp'", TextView.class);
    target.itemWn = Utils.findRequiredViewAsType(source, R.id.item_wn, "field 'itemWn'", TextView.class);
    target.itemWe = Utils.findRequiredViewAsType(source, R.id.item_we, "field 'itemWe'", TextView.class);
    target.itemExpert = Utils.findRequiredViewAsType(source, R.id.item_expert, "field 'itemExpert'", TextView.class);
    target.itemAbout = Utils.findRequiredViewAsType(source, R.id.item_about, "field 'itemAbout'", TextView.class);
  }

  @Override
  public void unbind() {
    TechnicianProfile target = this.target;
    // A second unbind throws because target was set to null on the first call, before the view
    // fields were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.techProfileImage = null;
    target.techProfileRate = null;
    target.itemFname = null;
    target.itemLname = null;
    target.stateLicense = null;
    target.itemExp = null;
    target.itemWn = null;
    target.itemWe = null;
    target.itemExpert = null;
    target.itemAbout = null;
  }
}
