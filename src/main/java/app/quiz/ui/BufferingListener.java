/*
 * Shows how much of the audio has buffered as the seek bar's secondary progress.
 */
package app.quiz.ui;

import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.w_2;

public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public final w_2 playerView;

    public BufferingListener(w_2 playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer player, int percent) {
        // The buffered share of the track, in the seek bar's unit (seconds).
        AppCompatSeekBar seekBar = (AppCompatSeekBar) this.playerView.d;
        // For example, 40% of a max of 125 gives 40 * 125 / 100 = 50; multiplying before dividing
        // keeps integer division from truncating the result to 0.
        seekBar.setSecondaryProgress(percent * seekBar.getMax() / 100);
    }
}
