/*
 * Binds the dialog's player, layout, close button, name text and logo to its fields by id, and
 * sends clicks on the close button to onViewClicked. unbind nulls those fields, removes the click
 * listener and may run only once.
 */
package com.obrevan.android.dialogs;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.obrevan.android.views.MaskedImageView;
import com.obrevan.android.views.RotateLayout;
import com.obrevan.android.views.VerticalTextView;
import com.fenledor.library.CustomeExoPlayerView;

public class VideoDialog_ViewBinding implements Unbinder {
  private VideoDialog target;

  /**
   * Kept here because unbind nulls the target's btn_close field but still has to detach the
   * listener.
   */
  private View btnCloseView;

  public VideoDialog_ViewBinding(VideoDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", CustomeExoPlayerView.class);
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", RotateLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'onViewClicked'");
    target.btn_close = Utils.castView(view, R.id.btn_close, "field 'btn_close'", ImageView.class);
    btnCloseView = view;
    // The debouncing listener ignores rapid repeat taps, so dismiss is not requested twice from
    // one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_comp_name = Utils.findRequiredViewAsType(source, R.id.txt_comp_name, "field 'txt_comp_name'", VerticalTextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", MaskedImageView.class);
  }

  @Override
  public void unbind() {
    VideoDialog target = this.target;
    // A second call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.video_view = null;
    target.btn_close = null;
    target.txt_comp_name = null;
    target.logo = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
