package app.quiz.ui;

import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.w_2;

import app.playback.PlaybackState;
import app.playback.TrackModel;

/**
 * Runs when asynchronous preparation ends. It sizes the seek bar and, unless the track was paused
 * meanwhile, starts playback, marks the track STARTED and starts progress updates.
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
        TrackModel trackModel = this.audioController.model;
        ((AppCompatSeekBar)this.playerView.d).setMax(this.player.getDuration() / 1000);
        // A pause tapped while the track prepared leaves it PAUSED: it stays stopped until the next
        // play tap.
        if (trackModel != null && trackModel.audioState == PlaybackState.PAUSED) {
            return;
        }
        this.player.start();
        if (trackModel != null) {
            trackModel.audioState = PlaybackState.STARTED;
        }

        // The seek bar max set above is in whole seconds: a 95500 ms track gives 95. Progress
        // updates start only after that.
        this.fragment.handler.post(this.fragment.progressUpdater);
    }
}
