/*
 * Plays a video in a full-screen dialog that cannot be cancelled, with an optional company name
 * and logo. Playback controls and the close button stay hidden unless controls were requested, a
 * skip timer runs out, or the player reports an error. getInstance stores the arguments, and
 * onCreate reads them back after recreation. initData raises the music volume and records the
 * original level, onPause and onResume swap between the original and the video volume, and
 * onDestroyView and onDismiss release the player, stop the polling runnable and restore the
 * original volume. The dialog dismisses itself when playback ends.
 */
package com.obrevan.android.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseDialogFragment;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.views.MaskedImageView;
import com.obrevan.android.views.RotateLayout;
import com.obrevan.android.views.VerticalTextView;
import com.fenledor.library.CustomeExoPlayerView;
import com.fenledor.library.globalInterfaces.AndExoPlayerListener;

public class VideoDialog extends BaseDialogFragment {


    @BindView(R.id.player_view)
    CustomeExoPlayerView playerView;
    @BindView(R.id.video_view)
    RotateLayout video_view;
    @BindView(R.id.btn_close)
    ImageView btn_close;
    @BindView(R.id.txt_comp_name)
    VerticalTextView txt_comp_name;
    @BindView(R.id.logo)
    MaskedImageView logo;
    private String videoPath , companyName , logoPath;
    private boolean showControls , skipOption;
    /**
     * timer is a playback position in seconds, compared against the player position in whole
     * seconds. seekValue is also in seconds, and setPlayerViewFunctionality turns it into
     * milliseconds.
     */
    private int timer , seekValue = 5;
    /**
     * Not kept in the Bundle, so after recreation this is null until onCreate falls back to
     * getActivity().
     */
    private Activity context;
    private AudioManager mAudioManager;
    /**
     * originalVolume is the level to restore when the dialog is paused or closed. videoVolume is
     * the level in use during playback, captured in onPause; it stays zero until the first pause.
     */
    private int originalVolume , videoVolume;
    /**
     * Cleared by onPause so that onResume re-reads the stream volume as the new original instead
     * of keeping the one from initData.
     */
    boolean isOrignalVolumeSet;
    /**
     * Arguments go into fields and are also kept in a Bundle, so they survive the fragment being
     * recreated. A seek value of zero or less falls back to 5 seconds.
     */
    public static VideoDialog getInstance(boolean showControls , boolean skipOption , int timer , int seek , String companyName , String logoPath,  String videoPath , Activity context){
        VideoDialog frag = new VideoDialog();
        frag.showControls = showControls;
        frag.skipOption = skipOption;
        frag.timer = timer;
        frag.seekValue = seek > 0 ? seek : 5;
        frag.companyName = companyName;
        frag.logoPath = logoPath;
        frag.videoPath = videoPath;
        frag.context = context;
        Bundle args = new Bundle();
        args.putBoolean("showControls", showControls);
        args.putBoolean("skipOption", skipOption);
        args.putInt("timer", timer);
        args.putInt("seekValue", frag.seekValue);
        args.putString("companyName", companyName);
        args.putString("logoPath", logoPath);
        args.putString("videoPath", videoPath);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public int getLayoutID() {
        return R.layout.video_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog itself is built.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog_);
        Bundle args = getArguments();
        if (args != null) {
            showControls = args.getBoolean("showControls");
            skipOption = args.getBoolean("skipOption");
            timer = args.getInt("timer");
            // Falls back to 5 seconds if the key is missing.
            seekValue = args.getInt("seekValue", 5);
            companyName = args.getString("companyName");
            logoPath = args.getString("logoPath");
            videoPath = args.getString("videoPath");
        }
        if (context == null)
            context = getActivity();
    }

    @Override
    public void initData(Object obj) {
        setPlayerViewFunctionality(showControls);
        // Depends on context, which onCreate guarantees is set even when getInstance's activity
        // was lost.
        mAudioManager = (AudioManager)context.getSystemService(Activity.AUDIO_SERVICE);
        originalVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        isOrignalVolumeSet = true;
        // Volume is only raised, never lowered: a stream below 50% of its maximum goes to 50%, a
        // stream above stays where it is.
        int halfVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 50 / 100;
        if(originalVolume<=halfVolume){
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, halfVolume, 0);
        }
    }

    @Override
    public void initView(View view) {
        // Back presses and outside taps do not close the dialog; only the close button, the end of
        // playback or a dismiss() call does.
        setCancelable(false);
        if (companyName != null && !companyName.isEmpty())
            txt_comp_name.setText(companyName);
        if (logoPath != null &&!logoPath.isEmpty()) {
            logo.setVisibility(View.VISIBLE);
            StaticMethods.SetDashboardImageFile(context , logoPath,logo);
        }else {
            logo.setVisibility(View.GONE);
        }
        playerView.setAndExoPlayerListener(new AndExoPlayerListener() {
            @Override
            public void onExoPlayerStart() {

            }

            @Override
            public void onExoPlayerLoading() {

            }

            @Override
            public void onExoPlayerError(String errorMessage) {
                // Shows the controls and close button so the dialog can be left.
                showControls = true;
                setPlayerViewFunctionality(true);
            }

            @Override
            public void onExoPlayerFinished() {

            }

            @Override
            public void onExoReady() {

            }

            @Override
            public void onExoBuffering() {

            }

            @Override
            public void onExoIdle() {

            }

            @Override
            public void onExoEnded() {
                dismiss();
            }
        });

        // With no path, no source is set and nothing plays.
        if (videoPath != null && !videoPath.isEmpty())
            playerView.setSource(videoPath);
        // Without skipOption no polling starts, so the controls keep whatever showControls gave
        // them unless an error occurs.
        if (skipOption)
            handler.postDelayed(run, delay);
    }

    /**
     * Polling interval, in milliseconds.
     */
    private final int delay = 1000;
    // Polls playback every second and enables the controls once the skip timer has passed
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            // The division runs on the long millisecond value before the cast, so the position is
            // truncated to whole seconds. For example, 4999 ms gives 4, so a timer of 5 is first
            // met at 5000 ms.
            float currentpos = (float) (playerView.getPlayer().getCurrentPosition() / 1000);
            if (currentpos >= timer) {
                setPlayerViewFunctionality(true);
                showControls = true;
                // Clears any pending post; since this run does not re-post itself, polling stops
                // here.
                handler.removeCallbacks(run);
            }
            else
                handler.postDelayed(this, delay);
        }
    };

    @OnClick(R.id.btn_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onResume() {
        // Keeps the screen on while the dialog's window is shown.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        playerView.startPlayer();

        // mAudioManager is null until initData has run, so before that no volume is touched.
        if(mAudioManager!=null) {
            if(!isOrignalVolumeSet){
                originalVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
            // Puts back the level the video had at the last pause. For example, original 4 and
            // video 12: the pause sets 4, and the resume sets 12 again. Zero means there has been
            // no pause yet, so the current level stays.
            if(videoVolume > 0) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, videoVolume, 0);
            }
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        playerView.pausePlayer();
        // Captures the level used for the video before restoring the original, so the next
        // onResume can bring it back.
        isOrignalVolumeSet = false;
        if(mAudioManager!=null) {
            videoVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume , 0);
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Does the same cleanup as onDismiss, so the player is released, polling stops and the
        // volume is restored whichever of the two runs.
        playerView.stopPlayer();
        playerView.releasePlayer();
        handler.removeCallbacks(run);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume , 0);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        playerView.stopPlayer();
        playerView.releasePlayer();
        handler.removeCallbacks(run);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume , 0);
    }

    /**
     * The seek step goes to the player in milliseconds; for example, 5 becomes 5000. The same flag
     * drives both the close button and the player's controller.
     */
    private void setPlayerViewFunctionality(boolean visibility) {
        if (seekValue > 0)
            playerView.setSeekValue(seekValue * 1000);
        // INVISIBLE keeps the button's space in the layout, so showing it later does not shift
        // other views.
        btn_close.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        playerView.getPlayerView().setUseController(visibility);
        playerView.getPlayerView().performClick();
    }
}
