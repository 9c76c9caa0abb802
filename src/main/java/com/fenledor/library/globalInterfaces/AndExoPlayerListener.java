package com.fenledor.library.globalInterfaces;

/**
 * Playback events of AndExoPlayerView and CustomeExoPlayerView: start when a source is set,
 * loading while media loads, the player's idle, buffering, ready and ended states, its errors,
 * and finished once the player is released.
 */
public interface AndExoPlayerListener {
    /**
     * Called from setSource even if the player fails afterwards.
     */
    void onExoPlayerStart();

    /**
     * Called at most once, on the first releasePlayer.
     */
    void onExoPlayerFinished();

    void onExoPlayerLoading();

    /**
     * The message may be null.
     */
    void onExoPlayerError(String errorMessage);

    void onExoBuffering();

    void onExoEnded();

    void onExoIdle();

    void onExoReady();
}
