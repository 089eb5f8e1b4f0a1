/*
 * Watches an open-answer text field and reports each non-blank edit to the controller's listener
 * as an OnTestAnswered event. The event carries only this field's answer, keyed by its index. Text
 * that contains a comma is first rewritten with points and written back to the field; that write
 * fires the watcher again, and the second pass, now without commas, sends the event.
 */
package app.quiz.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import ua.com.mivodex.models.subject.test.ActualAnswerData;
import ua.com.mivodex.models.subject.test.TestInfo;

import items.QuestionItem;

import kotlin.text.StringsKt;


public final class AnswerTextWatcher implements TextWatcher {
    public final EditText editText;
    public final QuestionItem question;
    /**
     * The position of this field among the question's open answers, used as the key in the answer
     * map.
     */
    public final int index;
    public final TestQuestionAdapter controller;

    public AnswerTextWatcher(EditText editText, QuestionItem question, int index, TestQuestionAdapter controller) {
        this.editText = editText;
        this.question = question;
        this.index = index;
        this.controller = controller;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null or whitespace-only text sends nothing, so clearing the field reports no event.
        if (s != null ? StringsKt.isBlank(s) : true) {
            return;
        }

        // Decimal commas are replaced by points
        if (StringsKt.contains(s, ",", false)) {
            String sound = StringsKt.replace(s.toString(), ",", ".", false);
            this.editText.setText(sound);
            // Moves the cursor to the end of the rewritten text.
            this.editText.setSelection(this.editText.getText().length());
        } else {
            TestInfo testInfo = this.question.testInfo;
            // The answer is trimmed: for example, " 3.5 " is sent as "3.5".
            String userAnswer = StringsKt.trim(s.toString()).toString();
            Pair[] pairs = new Pair[1];
            Integer index = this.index;
            pairs[0] = new Pair(index, userAnswer);
            // Only the open-answer map is filled, while the other collections start empty and the
            // last argument is null.
            ActualAnswerData data = new ActualAnswerData(testInfo, java.util.Collections.emptyList(), new java.util.LinkedHashMap(), MapsKt.mutableMapOf(pairs), null);
            this.controller.listener.invoke(new OnTestAnswered(data));
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
