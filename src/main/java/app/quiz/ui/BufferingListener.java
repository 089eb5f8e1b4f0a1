package app.quiz.ui;

import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.w_2;

/**
 * Receives the buffering percent, 0 to 100, from MediaPlayer for one player view.
 */
public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public final w_2 playerView;

    public BufferingListener(w_2 playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer player, int percent) {
        // Secondary progress is touched only while percent is below the seek bar max.
        if (percent < ((AppCompatSeekBar)this.playerView.d).getMax()) {
            ((AppCompatSeekBar)this.playerView.d).setSecondaryProgress(percent / 100);
        }

    }
}
