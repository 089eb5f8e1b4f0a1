/*
 * Adapter for the answer options of a survey question, shown as rows in a LinearLayout. It keeps
 * the options, the correct answer text and the user's current choice, and makes one
 * AnswerViewHolder per row. When a row is chosen, it records the row's index and marker, tells the
 * click listener and redraws the rows.
 */
package app.test.ui;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.w_2;

import kotlin.jvm.functions.Function1;

import java.util.List;

import app.survey.TestItemsAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.quiz.ui.AnswerViewHolder;

import ua.com.mivodex.subject.api.AdditionalCategory;

public final class SurveyAnswersAdapter extends TestItemsAdapter {
    public final Function1 clickListener;
    public final List items;
    public final Boolean isCorrect;
    /**
     * Taken once in the constructor, so later changes to items do not change the row count.
     */
    public final int itemCount;
    public int selectedPosition;
    public final String testAnswer;
    /**
     * Holds the marker of the last chosen option; it starts from the constructor argument, which
     * may be null.
     */
    public String selectedAnswer;
    public final Function1 zoomImageListener;

    public SurveyAnswersAdapter(LinearLayout layout, List items, AdditionalCategory testMode, String testAnswer, String selectedAnswer, Boolean isCorrect, Function1 clickListener, Function1 zoomImageListener) {
        super(layout);
        Intrinsics.checkNotNullParameter(testMode, "testMode");
        Intrinsics.checkNotNullParameter(testAnswer, "testAnswer");
        Intrinsics.checkNotNullParameter(zoomImageListener, "zoomImageListener");
        this.items = items;
        this.testAnswer = testAnswer;
        this.selectedAnswer = selectedAnswer;
        this.isCorrect = isCorrect;
        this.clickListener = clickListener;
        this.zoomImageListener = zoomImageListener;
        // -1 means no answer is selected yet
        this.selectedPosition = -1;
        this.itemCount = items.size();
    }

    public final List<ua.com.mivodex.models.subject.test.AnswerOptionModel> getOptions() {
        return items;
    }

    public final String getUserAnswer() {
        return selectedAnswer;
    }

    /**
     * A tapped row (a direct child of the container) becomes this row's answer; the listener hears
     * it before the rows are redrawn.
     */
    public final void choose(android.view.View row) {
        // indexOfChild returns -1 for a view outside the container, and items.get(-1) then throws;
        // row i must match item i.
        int index = getContainer().indexOfChild(row);
        selectedPosition = index;
        String marker = ((ua.com.mivodex.models.subject.test.AnswerOptionModel) items.get(index)).getMarker();
        // A null marker becomes an empty string, so the listener and getUserAnswer see "" rather
        // than null.
        String answer = marker == null ? "" : marker;
        clickListener.invoke(new app.quiz.ui.OneOfThreeAnswer(answer));
        // This is set only after the listener returns, so during the callback getUserAnswer still
        // gives the previous answer.
        selectedAnswer = answer;
        renderItems();
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final AnswerViewHolder createItemHolder(LayoutInflater layoutInflater, LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(linearLayout, "parent");
        // Each holder gets this adapter and the row binding that w_2.i inflates into the parent.
        return new AnswerViewHolder(this, w_2.i(layoutInflater, linearLayout));
    }
}
