/*
 * Moves the shared player when the user drags the seek bar, converting the bar's seconds to
 * milliseconds and recording the new position on the current track.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import app.playback.TrackModel;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TestQuestionAdapter controller;

    public ProgressSeekListener(TestQuestionAdapter controller) {
        this.controller = controller;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean byUser) {
        if (seekBar == null) {
            return;
        }

        MediaPlayer player = this.controller.mediaPlayer;
        // Progress set from code (byUser false) is ignored, so updating the bar from code does not
        // seek the player.
        if (player != null && byUser) {
            // For example, progress 42 seeks to 42 000 ms.
            player.seekTo(progress * 1000);

            TrackModel trackModel = this.controller.model;
            if (trackModel != null) {
                trackModel.progress = progress;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
