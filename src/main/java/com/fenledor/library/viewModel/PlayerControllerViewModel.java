package com.fenledor.library.viewModel;

import androidx.databinding.BaseObservable;

import com.google.android.exoplayer2.Player;

/**
 * Model of the custom controller: seeks its player forward or back by the seek value, 5 seconds
 * unless set.
 */
public class PlayerControllerViewModel extends BaseObservable {
    private final Player player;
    private int seekValue = 5000;

    public PlayerControllerViewModel(Player player) {
        this.player = player;
    }

    /**
     * The value is in milliseconds.
     */
    public void setSeekValue(int seekValue) {
        this.seekValue = seekValue;
    }

    public void seekForward() {
        player.seekTo(player.getCurrentPosition() + seekValue);
    }

    public void seekBackward() {
        // Clamped at 0, so a seek near the start goes to the beginning: at 3000 ms with a value of
        // 5000 it goes to 0.
        player.seekTo(Math.max(0, player.getCurrentPosition() - seekValue));
    }
}
