/*
 * Looks up MainActivity's views by id under a source view, assigns them to the activity's fields
 * and wires the profile layout to the activity's onViewClicked. unbind reverses this: it nulls
 * every field, removes the click listener and refuses to run twice. The one-argument constructor
 * uses the window's decor view, so the layout must already be set.
 */
package com.obrevan.android.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.obrevan.android.views.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Held only so unbind can detach the click listener from the same view.
   */
  private View profileLayoutClick;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, naming the field in
    // its message, so binding fails at once rather than leaving a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.view_titlebar, "field 'titleBar'", TitleBar.class);
    target.frameMain = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameMain'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    target.nameUser = Utils.findRequiredViewAsType(source, R.id.name_user, "field 'nameUser'", TextView.class);
    target.emailUser = Utils.findRequiredViewAsType(source, R.id.email_user, "field 'emailUser'", TextView.class);
    // The profile layout is found once and used twice: it is cast into the field and it gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.profile_layout, "field 'profileLayout' and method 'onViewClicked'");
    target.profileLayout = Utils.castView(view, R.id.profile_layout, "field 'profileLayout'", LinearLayout.class);
    profileLayoutClick = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });

    target.recyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'recyclerMenu'", RecyclerView.class);
    target.login_txt = Utils.findRequiredViewAsType(source, R.id.login_txt, "field 'login_txt'", TextView.class);
    target.login_view = Utils.findRequiredViewAsType(source, R.id.login_view, "field 'login_view'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes any later unbind throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.frameMain = null;
    target.progressBar = null;
    target.drawerLayout = null;
    target.imgUser = null;
    target.nameUser = null;
    target.emailUser = null;
    target.profileLayout = null;
    target.recyclerMenu = null;
    target.login_txt = null;
    target.login_view = null;

    // Removing the listener drops the view's reference back to the activity.
    profileLayoutClick.setOnClickListener(null);
    profileLayoutClick = null;
  }
}
