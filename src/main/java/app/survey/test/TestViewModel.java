/*
 * Holds the test screen's state and grading rules. answersByUid maps survey question uids to the
 * user's answers, and questionsState and resultsState hold the question pages and the numbered
 * result strip. eventChannel carries one-off TestConfig events such as HideKeyboard. grade decides
 * whether an answer is right, after which updateResults copies each isRight from answersByUid into
 * a new results list. Answers with content are turned into UserAnswerShortModel and passed to
 * SurveyRepository.
 */
package app.survey.test;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.survey.BaseViewModel;
import items.QuestionAnswerItem;
import java.util.List;
import java.util.Map;

import ua.com.mivodex.models.subject.test.ActualAnswerData;
import ua.com.mivodex.survey.api.model.response.question.QuestionType;
import ua.com.mivodex.models.subject.test.TestInfo;
import ua.com.mivodex.models.subject.test.UserAnswerShortModel;
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel;
import ua.com.mivodex.ui.screens.survey.model.survey.question.SurveyQuestionModel;

public final class TestViewModel extends BaseViewModel {
    /**
     * Keyed by survey question uid; the LinkedHashMap keeps insertion order when its values are
     * walked.
     */
    public final LinkedHashMap<String, ActualAnswerData> answersByUid;
    public final MutableStateFlow<java.util.List<items.QuestionItem>> questionsState;

    /**
     * Each QuestionAnswerItem's isRight mirrors answersByUid after every updateResults.
     */
    public final MutableStateFlow<java.util.List<QuestionAnswerItem>> resultsState;

    public final MutableSharedFlow<TestConfig> eventChannel;

    /** Set after every answer, so the screen refreshes its buttons. */
    public final MutableLiveData resultLiveData = new MutableLiveData();

    public TestViewModel() {
        super();
        this.answersByUid = new LinkedHashMap<>();
        this.questionsState = StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());

        this.resultsState = StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());

        // No replay and no buffer: an event emitted while nobody collects is dropped. An emit with
        // an active collector suspends until that collector takes it.
        this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    public static TestInfo createTestInfo(SurveyModel surveyModel, SurveyQuestionModel surveyQuestionModel) {
        String string;
        String correctAnswer = surveyQuestionModel.getQuestionModel().getCorrectAnswer();
        // A missing correct answer becomes an empty string, so TestInfo always gets a non-null
        // value here.
        if (correctAnswer == null) {
            string = "";
        } else {
            string = correctAnswer;
        }
        return new TestInfo(surveyModel.getUid(), surveyQuestionModel.getSurveyQuestionUid(), surveyQuestionModel.getQuestionModel().getQuestionUid(), string, surveyModel.getSubject(), surveyQuestionModel.getQuestionType(), surveyQuestionModel.getQuestionModel().getSubtype(), surveyQuestionModel.getQuestionModel().getActualAnswerCount());
    }

    public static UserAnswerShortModel toUserAnswerShort(ActualAnswerData userAnswer) {
        UserAnswerShortModel userAnswerShortModel;
        // Returns null for an answer without content; openAnswerAdded uses that to skip saving.
        if (userAnswer.hasAnswer()) {
            userAnswerShortModel = new UserAnswerShortModel(userAnswer.getTestInfo().getSubjectId(), userAnswer.getTestInfo().getSurveyUid(), userAnswer.getSurveyQuestionId(), ActualAnswerData.Companion.transformIntoString(userAnswer));
        } else {
            userAnswerShortModel = null;
        }
        return userAnswerShortModel;
    }

    public final void sendEvent(TestConfig testConfig) {
        TestViewModelJobsKt.emitLater(this, eventChannel, testConfig);
    }

    public final void setState(TestConfig testConfig) {
        // Identical to sendEvent: the state is delivered as a one-off event, not stored.
        sendEvent(testConfig);
    }

    /** A merged open answer is kept like any other answer. */
    public final void openAnswerAdded(ActualAnswerData answer) {
        UserAnswerShortModel shortModel = toUserAnswerShort(answer);
        if (shortModel != null) {
            ua.com.mivodex.repository.SurveyRepository.INSTANCE.addAnswer(shortModel);
        }
    }

    /** After an answer: the numbers strip and the screen's buttons are refreshed. */
    public final void collectResults() {
        // Results are rebuilt before the LiveData fires, so observers reacting to it run after the
        // new list has been handed to emitLater.
        updateResults();
        resultLiveData.setValue(Boolean.TRUE);
    }

    public final void updateResults() {
        // Walks the current results, keeping each number and isCurrent and replacing only isRight;
        // a uid with no answer gets null. Example: items for uids a and b, with only a answered
        // and right, give isRight true and null.
        Iterable iterable = (Iterable) this.resultsState.getValue();
        ArrayList arrayList = new ArrayList<>();
        for (QuestionAnswerItem item : (Iterable<QuestionAnswerItem>) iterable) {
            ActualAnswerData data = (ActualAnswerData) this.answersByUid.get(item.surveyQuestionUid);
            arrayList.add(new QuestionAnswerItem(item.surveyQuestionUid, item.number, data != null ? data.isRight() : null, item.isCurrent));
        }
        emitResults(arrayList);
    }

    public final void emitResults(java.util.List list) {
        TestViewModelJobsKt.emitLater(this, (kotlinx.coroutines.flow.FlowCollector) resultsState, list);
    }

    /**
     * The "immediate answer" rule: sets isRight of a three-of-seven, correspondence, open or
     * one-of-three answer. Returns true for an open answer, after which the keyboard is hidden.
     */
    public static boolean grade(ActualAnswerData actualAnswerData) {
            // A null type, or any type not listed below, leaves isRight unchanged and returns
            // false.
            QuestionType answerType = actualAnswerData.getAnswerType();
            // Grade the current answer according to the question type
            if (answerType != null) {
                switch (answerType) {
                    case THREE_OF_SEVEN: {
                        int matches = 0;
                        // Counts markers found inside the test answer as case-insensitive
                        // substrings; the answer is right only with exactly three hits. Example:
                        // test answer "137" with markers 1, 3 and 5 gives two hits, so it is not
                        // right.
                        for (String marker : actualAnswerData.getUserAnswerMarkers()) {
                            if (kotlin.text.StringsKt.contains(actualAnswerData.getTestAnswer(), marker, true)) {
                                matches++;
                            }
                        }
                        actualAnswerData.setRight(matches == 3);
                        break;
                    }
                    case CORRESPONDENCE: {
                        int matches = 0;
                        // Compares each user pair with the answer map at the same key, ignoring
                        // case. The answer is right when the hit count equals getAnswerCount, e.g.
                        // 3 hits of 4 is not right.
                        for (Map.Entry<Integer, String> entry : actualAnswerData.getCorrespondenceAnswers()
                                .entrySet()) {
                            int key = entry.getKey().intValue();
                            String value = entry.getValue();
                            if (kotlin.text.StringsKt.equals((String) actualAnswerData.getActualAnswerCorrespondenceMap().get(key),
                                    value, true)) {
                                matches++;
                            }
                        }
                        actualAnswerData.setRight(matches == actualAnswerData.getAnswerCount());
                        break;
                    }
                    case OPEN: {
                        // The -1 limit keeps trailing empty parts, so "a;" yields two parts, "a"
                        // and an empty one. Each part is matched against the open answer at the
                        // same index.
                        List<String> parts = java.util.Arrays.asList(actualAnswerData.getTestAnswer().split(";", -1));
                        int matches = 0;
                        int index = 0;
                        for (String part : parts) {
                            if (kotlin.text.StringsKt.equals(part, (String) actualAnswerData.getOpenAnswer().get(index), true)) {
                                matches++;
                            }
                            index++;
                        }
                        // Right only when every part matched. True is returned even for a wrong
                        // answer, so the keyboard is hidden either way.
                        actualAnswerData.setRight(matches == parts.size());
                        return true;
                    }
                    case ONE_OF_THREE: {
                        int matches = 0;
                        int index = 0;
                        for (String marker : actualAnswerData.getUserAnswerMarkers()) {
                            // Unlike the other types, this comparison is case-sensitive; each
                            // marker is matched with the expected answer for its index.
                            if (java.util.Objects.equals(actualAnswerData.getCurrentTestAnswer(actualAnswerData.getTestAnswer(), index), marker)) {
                                matches++;
                            }
                            index++;
                        }
                        actualAnswerData.setRight(matches == actualAnswerData.getAnswerCount());
                        break;
                    }
                    default:
                        break;
                }
            }
        return false;
    }

    /** A single answer is right when its marker equals the correct answer, ignoring case. */
    public static ActualAnswerData gradeSingle(TestInfo testInfo, String marker) {
        // Example: marker "b" against correct answer "B" is right; the new answer holds that one
        // marker and two empty maps.
        boolean right = kotlin.text.StringsKt.equals(marker, testInfo.getCorrectAnswer(), true);
        return new ActualAnswerData(testInfo, java.util.Collections.singletonList(marker), new java.util.LinkedHashMap(), new java.util.LinkedHashMap(), right);
    }
}
