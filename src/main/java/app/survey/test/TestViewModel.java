package app.survey.test;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import t9.e0_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import t9.z_2;

import app.survey.BaseViewModel;
import app.survey.QuestionAnswerItem;
import ua.com.mivodex.models.subject.test.ActualAnswerData;
import ua.com.mivodex.models.subject.test.TestInfo;
import ua.com.mivodex.models.subject.test.UserAnswerShortModel;
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel;
import ua.com.mivodex.ui.screens.survey.model.survey.question.SurveyQuestionModel;

/**
 * Holds the test's answers and the question and result lists. Both lists start from the same
 * initial value.
 */
public final class TestViewModel extends BaseViewModel {
    /**
     * Keyed by survey question uid, in insertion order. Its size is compared with the adapter's
     * item count to decide whether every question has an answer.
     */
    public final LinkedHashMap answersByUid;
    public final MutableStateFlow questionsState;

    public final MutableStateFlow resultsState;

    public final MutableSharedFlow eventChannel;

    public TestViewModel() {
        super();
        this.answersByUid = new LinkedHashMap();
        this.questionsState = e0_2.a(u8.q_2.a);

        this.resultsState = e0_2.a(u8.q_2.a);

        this.eventChannel = z_2.a(0, null, 7);
    }

    /**
     * A null correct answer becomes an empty string, so TestInfo never receives null.
     */
    public static TestInfo createTestInfo(SurveyModel surveyModel, SurveyQuestionModel surveyQuestionModel) {
        String string;
        String correctAnswer = surveyQuestionModel.getQuestionModel().getCorrectAnswer();
        if (correctAnswer == null) {
            string = "";
        } else {
            string = correctAnswer;
        }
        return new TestInfo(surveyModel.getUid(), surveyQuestionModel.getSurveyQuestionUid(), surveyQuestionModel.getQuestionModel().getQuestionUid(), string, surveyModel.getSubject(), surveyQuestionModel.getQuestionType(), surveyQuestionModel.getQuestionModel().getSubtype(), surveyQuestionModel.getQuestionModel().getActualAnswerCount());
    }

    /**
     * Returns null when the answer has no value, so callers must handle null.
     */
    public static UserAnswerShortModel toUserAnswerShort(ActualAnswerData userAnswer) {
        UserAnswerShortModel userAnswerShortModel;
        if (userAnswer.hasAnswer()) {
            userAnswerShortModel = new UserAnswerShortModel(userAnswer.getTestInfo().getSubjectId(), userAnswer.getTestInfo().getSurveyUid(), userAnswer.getSurveyQuestionId(), ActualAnswerData.Companion.transformIntoString(userAnswer));
        } else {
            userAnswerShortModel = null;
        }
        return userAnswerShortModel;
    }

    /**
     * The event is handed to LoadSessionCoroutine rather than sent directly.
     */
    public final void sendEvent(TestConfig testConfig) {
        l7.d0_2.v(com.bumptech.glide.d_2.e(this), null, new LoadSessionCoroutine(this, testConfig, null), 3);
    }

    /**
     * Each result item is copied with the current isRight, which is null when no answer is stored
     * for its uid.
     */
    public final void updateResults() {
        Iterable iterable = (Iterable) this.resultsState.getValue();
        ArrayList arrayList = new ArrayList<>(u8.k_2.l0(iterable));
        for (QuestionAnswerItem item : (Iterable<QuestionAnswerItem>) iterable) {
            ActualAnswerData data = (ActualAnswerData) this.answersByUid.get(item.surveyQuestionUid);
            arrayList.add(QuestionAnswerItem.copy(item, data != null ? data.isRight() : null, false, 11));
        }
        emitResults(arrayList);
    }

    public final void emitResults(ArrayList list) {
        l7.d0_2.v(com.bumptech.glide.d_2.e(this), null, new LoadItemsKCoroutine(this, list, null), 3);
    }
}
