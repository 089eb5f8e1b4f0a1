package app.quiz.ui;

import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.w_2;

import app.playback.PlaybackState;
import app.playback.TrackModel;

/**
 * Runs when asynchronous preparation ends. It starts playback, marks the track STARTED, sizes the
 * seek bar and starts progress updates.
 */
public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer player;
    public final TestQuestionAdapter audioController;
    public final w_2 playerView;
    public final AudioQuestionsAdapter fragment;

    public AudioPreparedListener(MediaPlayer player, TestQuestionAdapter audioController, w_2 playerView, AudioQuestionsAdapter fragment) {
        this.player = player;
        this.audioController = audioController;
        this.playerView = playerView;
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        this.player.start();
        TrackModel trackModel = this.audioController.model;
        if (trackModel != null) {
            trackModel.audioState = PlaybackState.STARTED;
        }

        ((AppCompatSeekBar)this.playerView.d).setMax(this.player.getDuration() / 1000);
        // The seek bar max set above is in whole seconds: a 95500 ms track gives 95. Progress
        // updates start only after that.
        this.fragment.handler.post(this.fragment.progressUpdater);
    }
}
