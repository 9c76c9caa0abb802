package com.fenledor.library;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;

import com.fenledor.library.databinding.VideoPlayerExoControllersNewCustomizeKotlinBinding;
import com.fenledor.library.viewModel.PlayerControllerViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

import org.xmlpull.v1.XmlPullParser;

/**
 * AndExoPlayerView whose controller is the layout video_player_exo_controllers_new_customize_kotlin:
 * play and pause in the middle, and on each side a seek area with its arrow that jumps back or
 * forward by the seek value.
 */
public class CustomeExoPlayerView extends AndExoPlayerView {
    private final PlayerControllerViewModel controllerViewModel;

    public CustomeExoPlayerView(Context context) {
        this(context, null);
    }

    public CustomeExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The binding's root is the controller's root view, which is the parent of
        // container_controllers inside the PlayerView.
        View controllerRoot = (View) getPlayerView().findViewById(R.id.container_controllers).getParent();
        VideoPlayerExoControllersNewCustomizeKotlinBinding binding = VideoPlayerExoControllersNewCustomizeKotlinBinding.bind(controllerRoot);
        // The model seeks the same player that this view plays.
        controllerViewModel = new PlayerControllerViewModel(getPlayer());
        binding.setPlayerControllerViewModel(controllerViewModel);
        // The seek area and its arrow button do the same thing, so a tap on either one jumps by
        // the seek value.
        binding.exoBackward.setOnClickListener(v -> controllerViewModel.seekBackward());
        binding.exoBtnReverse.setOnClickListener(v -> controllerViewModel.seekBackward());
        binding.exoForward.setOnClickListener(v -> controllerViewModel.seekForward());
        binding.exoBtnForward.setOnClickListener(v -> controllerViewModel.seekForward());
    }

    /**
     * PlayerView takes its controller layout only from attributes, so it is built with those of
     * the controller layout's root, which names the layout itself as controller_layout_id.
     */
    @Override
    protected PlayerView createPlayerView(Context context) {
        XmlResourceParser parser = context.getResources().getLayout(R.layout.video_player_exo_controllers_new_customize_kotlin);
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) ;
            PlayerView playerView = new PlayerView(context, Xml.asAttributeSet(parser));
            // The root's data-binding tag belongs to the controller's root, not to the player view.
            playerView.setTag(null);
            return playerView;
        } catch (Exception e) {
            // A missing or unreadable layout leaves the constructor nothing to fall back on, so it
            // is rethrown unchecked.
            throw new IllegalStateException(e);
        } finally {
            parser.close();
        }
    }

    /**
     * The value is in milliseconds.
     */
    public void setSeekValue(int seekValue) {
        // Takes effect from the next seek onwards.
        controllerViewModel.setSeekValue(seekValue);
    }
}
