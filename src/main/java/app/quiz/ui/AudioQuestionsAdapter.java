/*
 * A view holder for a test question item that renders open-answer fields, multiple-choice options
 * and an audio player row. It shares playback state with the TestQuestionAdapter controller,
 * namely its media player and current TrackModel. It also drives a progress updater on a
 * main-thread handler. bindOpenAnswer restores an answer into a text field and colours it by
 * correctness, bindAnswers hands option rendering to MultiChoiceState, and updateAudioState sets
 * up the player row for the current track or for another one.
 */
package app.quiz.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.os.Looper;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.w_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;


import app.playback.TrackModel;
import app.ui.binding.ItemTestBinding;

import items.QuestionItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;

import ua.com.mivodex.R;
import ua.com.mivodex.models.subject.test.ActualAnswerData;
import ua.com.mivodex.models.subject.test.AudioModel;
import ua.com.mivodex.models.subject.test.TestInfo;
import ua.com.mivodex.subject.api.AdditionalCategory;

import app.multichoice.MultiChoiceState;

import app.util.BaseStream;

public final class AudioQuestionsAdapter extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    /**
     * Shared with the watchers and listeners created here, and it holds the media player, the
     * current track and the saved answers.
     */
    public final TestQuestionAdapter controller;
    public final ItemTestBinding binding;
    /**
     * Created once per holder, and it passes seek-bar drags on to the shared player.
     */
    public final ProgressSeekListener seekListener;
    /**
     * Bound to the main looper, so the progress updater posted here runs on the UI thread.
     */
    public final Handler handler;
    public final ProgressUpdater progressUpdater;
    /**
     * Holds every watcher this holder has added, so that a later bind can detach them from the
     * field before it attaches a new one.
     */
    public final ArrayList<TextWatcher> textWatchers;

    public AudioQuestionsAdapter(TestQuestionAdapter controller, ItemTestBinding binding) {
        super(binding.root);
        this.controller = controller;
        this.binding = binding;
        this.seekListener = new ProgressSeekListener(controller);
        this.handler = new Handler(Looper.getMainLooper());
        this.progressUpdater = new ProgressUpdater(2, controller, this);
        this.textWatchers = new ArrayList<>();
    }

    public final void bindOpenAnswer(TextInputLayout inputLayout, QuestionItem question, int index, ActualAnswerData actualAnswer) {
        inputLayout.setVisibility(View.VISIBLE);
        // The field is disabled once the answer has been checked, meaning isRight is non-null; a
        // null actualAnswer or a null isRight leaves it editable.
        inputLayout.setEnabled((actualAnswer != null ? actualAnswer.isRight() : null) == null);
        // Old watchers are removed before the setText call below, so that restoring text does not
        // fire a stale watcher and report the text as a new answer.
        for (TextWatcher oldWatcher : this.textWatchers) {
            TextView currentEditText = inputLayout.getEditText();
            if (currentEditText != null) {
                currentEditText.removeTextChangedListener(oldWatcher);
            }
        }

        EditText editText = inputLayout.getEditText();
        if (editText != null) {
            TestQuestionAdapter controller = this.controller;
            String openAnswer;
            // Prefer the checked answer, then the answer already typed for this question
            if (actualAnswer == null || (openAnswer = actualAnswer.getOpenAnswerString(index)) == null) {
                ActualAnswerData savedAnswer = (ActualAnswerData)controller.actualAnswers.get(question.getUid());
                if (savedAnswer != null) {
                    openAnswer = savedAnswer.getOpenAnswer(index);
                } else {
                    openAnswer = "";
                }
            }

            // The text is set before the new watcher is attached, so restoring it does not report
            // an answer.
            editText.setText(openAnswer);
            AnswerTextWatcher textWatcher = new AnswerTextWatcher(editText, question, index, controller);
            this.textWatchers.add(textWatcher);
            editText.addTextChangedListener(textWatcher);
            Context context = editText.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            int colorAttr;
            // After checking, the text takes the right or wrong colour based on a case-insensitive
            // match of the expected and given answers (for example, "Paris" against "paris" counts
            // as right); before checking, it uses the main text colour.
            if ((actualAnswer != null ? actualAnswer.isRight() : null) != null) {
                colorAttr = StringsKt.equals(actualAnswer.getOpenTestAnswerByPosition(index), actualAnswer.getOpenAnswer(index), true)
                        ? R.attr.rightColor : R.attr.wrongColor;
            } else {
                colorAttr = R.attr.mainTextColor;
            }
            editText.setTextColor(BaseStream.getColorFromAttr(context, colorAttr));
            // Any non-null actualAnswer, even one not yet checked, clears the end icon and colours
            // the box stroke and hint by the same case-insensitive comparison.
            if (actualAnswer != null) {
                inputLayout.setEndIconDrawable(null);
                int colorRes = StringsKt.equals(actualAnswer.getOpenTestAnswerByPosition(index), actualAnswer.getOpenAnswer(index), true)
                        ? R.color.selector_color_accent_right : R.color.selector_color_accent_wrong;
                ColorStateList colorStateList = ContextCompat.getColorStateList(editText.getContext(), colorRes);
                // If there is no colour state list, the box colours are left unchanged.
                if (colorStateList != null) {
                    inputLayout.setBoxStrokeColorStateList(colorStateList);
                    inputLayout.setDefaultHintTextColor(colorStateList);
                }
            }
        }
    }

    /**
     * Renders the options into the answers layout through MultiChoiceState, passing the answer
     * saved for this question (which may be null) and two callbacks built on the controller.
     */
    public final void bindAnswers(ItemTestBinding answersBinding, QuestionItem question) {
        LinearLayout answers = answersBinding.answersLayout;
        answers.setVisibility(View.VISIBLE);
        Intrinsics.checkNotNullExpressionValue(answers, "llAnswers");
        TestInfo testInfo = question.testInfo;
        List options = question.getAnswers();
        AdditionalCategory category = question.category;
        TestQuestionAdapter controller = this.controller;
        ActualAnswerData actualAnswer = (ActualAnswerData)controller.actualAnswers.get(question.getUid());
        EventHandler eventHandler = new EventHandler(controller, question, 3);
        QueryDispatcher queryDispatcher = new QueryDispatcher(controller, 5);
        new MultiChoiceState(answers, testInfo, options, category, actualAnswer, eventHandler, queryDispatcher).populate();
    }

    /**
     * Only an item whose audio uid matches the controller's current track shows the play/pause
     * selector and live progress; any other item shows the inactive icon with progress 0.
     */
    public final void updateAudioState(w_2 playerView, AudioModel audioModel) {
        TestQuestionAdapter controller = this.controller;
        TrackModel trackModel = controller.model;
        boolean isCurrentTrack = Intrinsics.areEqual(trackModel != null ? trackModel.audioUid : null, audioModel.getAudioUid());
        if (isCurrentTrack) {
            ((AppCompatImageView)playerView.g).setImageResource(R.drawable.selector_audio_play_pause);
            ProgressBar seekBar = (AppCompatSeekBar)playerView.d;
            TrackModel currentTrack = controller.model;
            // Progress is measured in seconds to match the max, which comes from duration / 1000;
            // for example, a 125 000 ms track gives a max of 125.
            seekBar.setProgress(currentTrack != null ? currentTrack.progress : 0);
            MediaPlayer player = controller.mediaPlayer;
            // Without a player, the max keeps its current value.
            if (player != null) {
                ((AppCompatSeekBar)playerView.d).setMax(player.getDuration() / 1000);
            }
        } else {
            ((AppCompatImageView)playerView.g).setImageResource(R.drawable.ic_audio_play_inactive);
            ((AppCompatSeekBar)playerView.d).setProgress(0);
        }
    }
}
