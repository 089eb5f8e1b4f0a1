/*
 * A single click listener whose action is chosen by kind. Kinds 0, 2 and 3 and the default forward
 * an image URL to their owner's zoom or click callback, while kind 1 toggles audio between play
 * and pause. The three Object fields hold values whose types depend on kind, as fixed by the casts
 * in each branch. For audio, it resumes the controller's shared MediaPlayer or replaces it with a
 * fresh player for a different track, and it starts or stops the owner's progress updater to
 * match.
 */
package app.quiz.ui;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.w_2;

import app.playback.PlaybackState;
import app.playback.TrackModel;
import app.test.ui.AnswerOptionsAdapter;
import app.test.ui.SurveyAnswersAdapter;

import app.multichoice.MultiChoiceState;

import kotlin.jvm.internal.Intrinsics;

import quiz.answer.AnswerViewHolder;

import ua.com.mivodex.R;
import ua.com.mivodex.models.subject.test.AudioModel;
import ua.com.mivodex.ui.views.ImageViewWithError;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * For image kinds the three values are the image view, its owner and the URL; for kind 1 they
     * are the player view, the owning holder and the audio model.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The values map as follows: 0 is QuestionsAdapter, 1 is audio, 2 is SurveyAnswersAdapter, and
     * 3 is MultiChoiceState; any other value is handled as an AnswerOptionsAdapter image.
     */
    public final int kind;

    public ClickDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // The whole switch sits inside this block, so any throwable from any branch is passed on
        // unwrapped.
        try {
            switch (this.kind) {
                case 0: {
                    ImageViewWithError imageView = (ImageViewWithError)this.first;
                    QuestionsAdapter owner = (QuestionsAdapter)this.second;
                    String url = (String)this.third;

                    Intrinsics.checkNotNullParameter(imageView, "$this_run");
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(url, "$url");
                    // The tap has an effect only while the image is in its fill-parent state;
                    // otherwise the click is ignored.
                    if (imageView.fillParent) {
                        owner.onItemClick.invoke(url);
                    }

                    return;
                }
                case 1: {
                    w_2 playerView = (w_2)this.first;
                    AudioQuestionsAdapter owner = (AudioQuestionsAdapter)this.second;
                    AudioModel audioModel = (AudioModel)this.third;

                    int viewType = AudioQuestionsAdapter.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(playerView, "$this_setupInitialState");
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(audioModel, "$audioModel");
                    ((AppCompatImageView)playerView.g)
                            .setImageResource(R.drawable.selector_audio_play_pause);
                    // The view's selected flag is the play state: after the flip, selected means
                    // play and unselected means pause.
                    view.setSelected(!view.isSelected());
                    TestQuestionAdapter controller = owner.controller;
                    if (view.isSelected()) {
                        TrackModel currentTrack = controller.model;
                        // Resume the track that is already loaded
                        if (Intrinsics.areEqual(currentTrack != null ? currentTrack.audioUid : null, audioModel.getAudioUid())) {
                            MediaPlayer currentPlayer = controller.mediaPlayer;
                            // If the track matches but there is no player, control falls through
                            // and the file is loaded again.
                            if (currentPlayer != null) {
                                currentPlayer.start();
                                owner.handler.post(owner.progressUpdater);
                                return;
                            }
                        }

                        String fileUrl = audioModel.getFileUrl();
                        // A null file URL loads nothing.
                        if (fileUrl != null) {
                            MediaPlayer oldPlayer = controller.mediaPlayer;
                            if (oldPlayer != null) {
                                // Releases the previous player so that only one player is held at
                                // a time.
                                oldPlayer.release();
                            }

                            // Cleared first, so that the controller does not keep pointing at the
                            // released player while the new one is set up.
                            controller.mediaPlayer = null;
                            MediaPlayer player = new MediaPlayer();
                            player.setAudioAttributes(new AudioAttributes.Builder()
                                    .setContentType(2).setUsage(1).build());
                            String audioUid = audioModel.getAudioUid();
                            // The new track starts as BUFFERING, and AudioPreparedListener moves
                            // it to STARTED unless it has been paused by then.
                            controller.model = new TrackModel(PlaybackState.BUFFERING, audioUid);
                            // The buffering listener goes on the new player (the controller's
                            // was cleared above).
                            player.setOnBufferingUpdateListener(new BufferingListener(playerView));

                            // The stored file path is appended to the server's base URL.
                            player.setDataSource(config.ConfigKt.getApiBaseUrl().concat(fileUrl));
                            // Preparation is asynchronous, so playback begins in the prepared
                            // listener rather than here.
                            player.prepareAsync();
                            player.setOnPreparedListener(new AudioPreparedListener(player, controller, playerView, owner));
                            // Stored on the controller so that later taps, seeks and rebinds use
                            // this player.
                            controller.mediaPlayer = player;
                        }
                    } else {
                        TrackModel currentTrack = controller.model;
                        if (currentTrack != null) {
                            // Marking the track PAUSED also stops a track that is still preparing
                            // from starting when preparation finishes.
                            currentTrack.audioState = PlaybackState.PAUSED;
                        }

                        MediaPlayer currentPlayer = controller.mediaPlayer;
                        if (currentPlayer != null) {
                            currentPlayer.pause();
                        }

                        // Stops the progress updates that were posted for playback.
                        owner.handler.removeCallbacks(owner.progressUpdater);
                    }

                    return;
                }
                case 2: {
                    ImageViewWithError imageView = (ImageViewWithError)this.first;
                    SurveyAnswersAdapter owner = (SurveyAnswersAdapter)this.second;
                    String url = (String)this.third;

                    Intrinsics.checkNotNullParameter(imageView, "$this_run");
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(url, "$url");
                    if (imageView.fillParent) {
                        // Uses the same fill-parent check as kind 0, forwarding the URL to the
                        // survey adapter's zoom callback.
                        owner.zoomImageListener.invoke(url);
                    }

                    return;
                }
                case 3: {
                    ImageViewWithError imageView = (ImageViewWithError)this.first;
                    MultiChoiceState owner = (MultiChoiceState)this.second;
                    String url = (String)this.third;

                    Intrinsics.checkNotNullParameter(imageView, "$this_run");
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(url, "$url");
                    if (imageView.fillParent) {
                        // Uses the same fill-parent check, forwarding the URL to the
                        // multiple-choice state's zoom callback.
                        owner.zoomImageListener.invoke(url);
                    }

                    return;
                }
                default: {
                    ImageViewWithError imageView = (ImageViewWithError)this.first;
                    AnswerOptionsAdapter owner = (AnswerOptionsAdapter)this.second;
                    String url = (String)this.third;

                    int itemType = AnswerViewHolder.ITEM_TYPE;
                    Intrinsics.checkNotNullParameter(imageView, "$this_run");
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(url, "$url");
                    if (imageView.fillParent) {
                        // Uses the same fill-parent check, passing the URL to the answer options
                        // adapter's submit callback.
                        owner.getOnSubmit().invoke(url);
                    }

                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword here only marks that this path ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those of setDataSource) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
