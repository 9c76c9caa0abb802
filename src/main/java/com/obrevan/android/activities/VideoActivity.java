/*
 * Plays one video full screen with the screen kept on, reading the source, a skip flag and a
 * controls flag from the intent. It raises a low music volume, keeps the user's own level while
 * paused and restores the earlier level on finish. When skipping is allowed, a one-second poll
 * turns the controller on once playback reaches fifteen seconds. Back presses do nothing until
 * controls are on, whether from that poll, the intent or a playback error. The activity finishes
 * itself when playback ends.
 */
package com.obrevan.android.activities;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseActivity;
import com.fenledor.library.AndExoPlayerView;
import com.fenledor.library.globalInterfaces.AndExoPlayerListener;

public class VideoActivity extends BaseActivity {
    @BindView(R.id.player_view)
    AndExoPlayerView playerView;

    int videoVolume;
    int originalVolume;
    /**
     * Intent extra keys read in onCreate; callers must put their values under these names.
     */
    public static String SRC = "src";
    public static String IS_SKIP_OPTION = "skip_option";
    public static String SHOW_CONTROLS = "showControls";
    String src;
    boolean skipOption;
    boolean showControls;
    AudioManager mAudioManager;
    final Handler handler = new Handler();
    /**
     * Poll interval for run, so the controller appears at most about one second after skip_time is
     * reached.
     */
    final int delay = 1000; //milliseconds
    final int skip_time = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Bundle extras = getIntent().getExtras();
        showControls = getIntent().getBooleanExtra(SHOW_CONTROLS, false);
        src = getIntent().getStringExtra(SRC);
        skipOption = getIntent().getBooleanExtra(IS_SKIP_OPTION, false);
        // Controls stay hidden unless the intent asked for them; run or a playback error can set
        // showControls later.
        playerView.getPlayerView().setUseController(showControls);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        originalVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Only volumes at or below 50 are raised to 50; a louder setting is left as is. In both
        // cases originalVolume keeps the level read before any change.
        if (originalVolume <= 50) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 50, 0);
        }

        playerView.setAndExoPlayerListener(new AndExoPlayerListener() {
            @Override
            public void onExoPlayerStart() {
                Log("EXO_PLAYER", "onExoPlayerStart");
            }

            @Override
            public void onExoPlayerFinished() {
                Log("EXO_PLAYER", "onExoPlayerFinished");
            }

            @Override
            public void onExoPlayerLoading() {
                Log("EXO_PLAYER", "onExoPlayerLoading");
            }

            @Override
            public void onExoPlayerError(String message) {
                // An error lets back presses through, so the user can leave a player that failed;
                // the controller itself is left as it was.
                showControls = true;
                Log("EXO_PLAYER", message);
            }

            @Override
            public void onExoBuffering() {
                Log("EXO_PLAYER", "onExoBuffering");
            }

            @Override
            public void onExoEnded() {
                Log("EXO_PLAYER", "onExoEnded");
                // Ending playback closes the screen, and finish also restores the volume.
                finish();
            }

            @Override
            public void onExoIdle() {
                Log("EXO_PLAYER", "onExoIdle");
            }

            @Override
            public void onExoReady() {
                Log("EXO_PLAYER", "onExoReady");
            }
        });

        // Source.
        if (src != null) playerView.setSource(src);

        // The first check runs one delay after creation, and run reschedules itself after that.
        if (skipOption)
            handler.postDelayed(run, delay);

    }

    @Override
    protected void onPause() {
        super.onPause();
        playerView.pausePlayer();
        if (mAudioManager != null) {
            // Saves the level the user chose during playback, then puts back the level from before
            // the video.
            videoVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        playerView.startPlayer();
        if (mAudioManager != null) {
            // videoVolume is 0 until the first pause, so the first resume leaves the volume as set
            // in onCreate and keeps the original volume read there.
            if (videoVolume > 0) {
                // Re-reads the current level as the new original, so a change made while away is
                // what gets restored on exit.
                originalVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, videoVolume, 0);
            }
        }

    }


    @Override
    public void finish() {
        // Besides closing the screen, this stops the poll and puts back originalVolume. Leaving by
        // back or by the end of playback both pass through here.
        super.finish();
        playerView.stopPlayer();
        playerView.releasePlayer();
        handler.removeCallbacks(run);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also reached without finish, as on a rotation.
        handler.removeCallbacks(run);
        playerView.releasePlayer();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while showControls is false, so without controls the user leaves only
        // after run enables them, playback ends, or an error occurs.
        if (showControls)
            super.onBackPressed();
    }

    @Override
    public void showLoader() {

    }

    @Override
    public void hideLoader() {

    }

    Runnable run = new Runnable() {

        @Override
        public void run() {
            // Position is in milliseconds, and integer division gives whole seconds. At 14999 ms
            // the quotient is 14 and the check is posted again; at 15000 ms it is 15 and the
            // controller is enabled.
            if (((playerView.getPlayer().getCurrentPosition() / 1000) >= (skip_time))) {
                playerView.getPlayerView().setUseController(true);
                showControls = true;
                // Simulates a tap on the player view so the newly enabled controller reacts as it
                // would to a user tap.
                playerView.getPlayerView().performClick();
                // No repost follows, so the poll stops here.
                handler.removeCallbacks(run);
            } else {
                handler.postDelayed(this, delay);
            }
        }
    };

}
