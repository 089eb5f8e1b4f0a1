/*
 * Handles two kinds of clicks on the test screen, chosen by the kind given at construction. Kind 0
 * finishes the test: it submits at once when every question has an answer, and otherwise shows an
 * END_TEST confirmation dialog. Any other kind checks the current question with
 * TestViewModel.grade and pushes a rebuilt question list with fresh isRight values into
 * questionsState. It then refreshes the result strip through updateResults and the fragment's
 * buttons.
 */
package app.survey.test;

import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import ua.com.mivodex.R;
import ua.com.mivodex.models.DialogAdditionalInfo;
import ua.com.mivodex.models.SimpleDialogModel;
import ua.com.mivodex.models.subject.test.ActualAnswerData;
import ua.com.mivodex.survey.api.model.response.question.QuestionType;
import ua.com.mivodex.ui.screens.survey.TestFragment;

import databinding.FragmentTestBinding;
import app.survey.BaseListAdapter;
import app.survey.BaseViewModel;
import items.QuestionItem;

public final class TestFragmentClickListener implements View.OnClickListener {
    /**
     * 0 selects the finish-test path; every other value selects the check-answer path.
     */
    public final int kind;
    public final TestFragment fragment;

    public TestFragmentClickListener(TestFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TestFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                BaseListAdapter baseListAdapter = fragment.getPagerAdapter();
                // Ask for confirmation unless every question already has an answer (the map holds
                // an entry for every question from the start, so only entries with an answer count).
                int answeredCount = 0;
                for (ActualAnswerData answer : fragment.getViewModel().answersByUid.values()) {
                    if (answer.hasAnswer()) answeredCount++;
                }
                // A null adapter also leads to the dialog. Example: 7 answered out of 10 items
                // opens the dialog; 10 of 10 submits directly.
                if (baseListAdapter == null || answeredCount != baseListAdapter.getItemCount()) {
                    BaseViewModel baseViewModel = fragment.getViewModel();
                    // The dialog's total comes from questionsState, not from the adapter, so the
                    // info holds answeredCount and the list's size, e.g. 7 and 10.
                    int questionCount = ((List) fragment.getViewModel().questionsState.getValue()).size();
                    String title = fragment.getString(R.string.end_test_dialog_title);
                    String description = fragment.getString(R.string.end_test_dialog_description);
                    String okText = fragment.getString(R.string.end_test_dialog_ok_button_text);
                    String cancelText = fragment.getString(R.string.end_test_dialog_cancel_button_text);
                    DialogAdditionalInfo.FinishTestAdditionalInfo info =
                            new DialogAdditionalInfo.FinishTestAdditionalInfo(answeredCount, questionCount);
                    // The user's reply goes to the TestEventHandler built with kind 2 for this
                    // fragment.
                    baseViewModel.showDialog(new SimpleDialogModel("END_TEST", title, description, okText, cancelText, info),
                            new TestEventHandler(fragment, 2));
                } else {
                    fragment.submitTest();
                }
                return;
            }
            default: {
                FragmentTestBinding surveyQuestionRef = fragment.getQuizBinding();
                if (surveyQuestionRef != null) {
                    // Without a current uid there is no grading or list rebuild, but the buttons
                    // are still refreshed further down.
                    String currentQuestionUid = fragment.getCurrentQuestionUid(surveyQuestionRef);
                    if (currentQuestionUid != null) {
                        TestViewModel viewModel = fragment.getViewModel();
                        LinkedHashMap answersByUid = viewModel.answersByUid;
                        ActualAnswerData actualAnswerData = (ActualAnswerData) answersByUid.get(currentQuestionUid);
                        // Grading runs only when an entry exists and holds an answer, so an empty
                        // answer keeps its previous isRight.
                        if (actualAnswerData != null && actualAnswerData.hasAnswer()) {
                            // grade returns true only for open questions, which is when the
                            // keyboard is asked to hide.
                            if (TestViewModel.grade(actualAnswerData)) {
                                viewModel.sendEvent(HideKeyboard.INSTANCE);
                            }
                        }
                        Iterable questions = (Iterable) viewModel.questionsState.getValue();
                        ArrayList list = new ArrayList<>();
                        // Each item is copied with all its fields except isRight, which is taken
                        // from answersByUid; a question with no entry gets null.
                        for (QuestionItem item : (Iterable<QuestionItem>) questions) {
                            ActualAnswerData answer = (ActualAnswerData) answersByUid.get(item.surveyQuestionUid);
                            Boolean isRight = answer != null ? answer.isRight() : null;
                            list.add(new QuestionItem(item.surveyQuestionUid, item.position, item.testInfo, item.questionModel,
                                    item.testMode, item.details, item.actualAnswer, isRight));
                        }
                        // The rebuilt list is handed to emitLater for questionsState; the old
                        // items are not modified, since every entry is a new QuestionItem.
                        TestViewModelJobsKt.emitLater(viewModel, (kotlinx.coroutines.flow.FlowCollector) viewModel.questionsState, list);
                        viewModel.updateResults();
                    }
                    // Runs whenever the binding exists, even when no question is current.
                    fragment.updateButtons(surveyQuestionRef);
                }
                return;
            }
        }
    }
}
