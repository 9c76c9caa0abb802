/*
 * Hosts an ExoPlayer inside a PlayerView that fills this layout, and turns the player's callbacks
 * into AndExoPlayerListener calls. The constructor builds the view through the overridable
 * createPlayerView and attaches it, then creates the player and hooks the callback before handing
 * the player to the view. The callbacks and the control methods share the listener field, which
 * may be null, and then events are dropped. The released flag makes start, pause and stop do
 * nothing once releasePlayer has run.
 */
package com.fenledor.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.fenledor.library.globalInterfaces.AndExoPlayerListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Video view made of an ExoPlayer and a PlayerView with ExoPlayer's own controller. A source
 * starts playing as soon as it is set; the player's states and errors go to the
 * AndExoPlayerListener. Stop and release may be called more than once.
 */
public class AndExoPlayerView extends FrameLayout {
    private final SimpleExoPlayer player;
    private final PlayerView playerView;
    private AndExoPlayerListener listener;
    /**
     * Set only by releasePlayer and never cleared in this class, so start, pause and stop stay
     * inert for good after a release.
     */
    private boolean released;

    public AndExoPlayerView(Context context) {
        this(context, null);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before the player exists and, in a subclass, before the subclass's own fields are
        // assigned.
        playerView = createPlayerView(context);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player = new SimpleExoPlayer.Builder(context).build();
        // The callback reads the listener field each time it fires, so a listener set after
        // construction still receives events.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Events that arrive while no listener is set are dropped, not queued.
                if (listener == null)
                    return;
                switch (state) {
                    case Player.STATE_IDLE:
                        listener.onExoIdle();
                        break;
                    case Player.STATE_BUFFERING:
                        listener.onExoBuffering();
                        break;
                    case Player.STATE_READY:
                        listener.onExoReady();
                        break;
                    case Player.STATE_ENDED:
                        listener.onExoEnded();
                        break;
                }
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                // Only the start of loading is reported; the change back to false is ignored.
                if (isLoading && listener != null)
                    listener.onExoPlayerLoading();
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Only the message text is passed on, not the exception itself.
                if (listener != null)
                    listener.onExoPlayerError(error.getMessage());
            }
        });
        playerView.setPlayer(player);
    }

    /**
     * Builds the PlayerView; subclasses give it their own controller. Runs inside the constructor,
     * so it must not read the subclass's fields.
     */
    protected PlayerView createPlayerView(Context context) {
        return new PlayerView(context);
    }

    public void setAndExoPlayerListener(AndExoPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces whatever item was loaded and prepares it. onExoPlayerStart fires right away, before
     * the player reports buffering or ready.
     */
    public void setSource(String source) {
        player.setMediaItem(MediaItem.fromUri(source));
        player.prepare();
        player.setPlayWhenReady(true);
        if (listener != null)
            listener.onExoPlayerStart();
    }

    public void startPlayer() {
        if (!released)
            player.setPlayWhenReady(true);
    }

    public void pausePlayer() {
        if (!released)
            player.setPlayWhenReady(false);
    }

    public void stopPlayer() {
        if (!released)
            player.stop();
    }

    public void releasePlayer() {
        // The early return makes a second call a no-op, so the player is released once and
        // onExoPlayerFinished fires at most once.
        if (released)
            return;
        released = true;
        player.release();
        if (listener != null)
            listener.onExoPlayerFinished();
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public PlayerView getPlayerView() {
        return playerView;
    }
}
