/*
 * Assigns VideoActivity's player view from the view with id player_view under the given source, by
 * default the window's decor view, and clears it on unbind.
 */
package com.obrevan.android.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.fenledor.library.AndExoPlayerView;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", AndExoPlayerView.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
  }
}
