/*
 * Tests the test screen's grading rules per question type. TestInfo is built with the correct
 * answer as a semicolon-separated string plus an answer count, and the user's answers are put in
 * the field each type reads. The second test has the server create a survey, stores two single
 * answers, sends them through the view model and waits for its event. It then checks the server's
 * grades and that the stored answers for that survey are gone.
 */
package app.survey.test

import app.util.toSurveyModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.mivodex.TestServer
import ua.com.mivodex.models.subject.test.ActualAnswerData
import ua.com.mivodex.models.subject.test.TestInfo
import ua.com.mivodex.models.subject.test.UserAnswerShortModel
import ua.com.mivodex.repository.SurveyRepository
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.survey.api.model.response.question.QuestionType
import ua.com.mivodex.survey.api.model.response.question.QuestionType.*

/** The test screen's view model: grading rules of each question type and submitting to the server. */
@RunWith(RobolectricTestRunner::class)
class TestViewModelTest {
    // count is the number of answer rows; it defaults to 0 for types that don't use it.
    private fun info(type: QuestionType, correct: String, count: Int = 0) =
        TestInfo("s", "sq", "q", correct, Subject.UKRAINIAN, type, null, count)

    // grade writes its verdict into the data object itself, so the helper runs it and then reads
    // isRight back.
    private fun graded(data: ActualAnswerData) = data.also { TestViewModel.grade(it) }.isRight

    @Test
    fun eachQuestionTypeIsGradedByItsRule() {
        // The correct "b" accepts "B", so single answers are compared without regard to case.
        assertEquals(true, TestViewModel.gradeSingle(info(SINGLE_ANSWER, "b"), "B").isRight)
        assertEquals(false, TestViewModel.gradeSingle(info(SINGLE_ANSWER, "b"), "a").isRight)
        // "1;4;6" matches the picks 6, 1 and 4, so order doesn't matter; with 2 in place of 4 on
        // the next line the answer fails.
        assertEquals(true, graded(ActualAnswerData(info(THREE_OF_SEVEN, "1;4;6"), listOf("6", "1", "4"))))
        assertEquals(false, graded(ActualAnswerData(info(THREE_OF_SEVEN, "1;4;6"), listOf("1", "2", "6"))))
        // Every row of a one-of-three question counts, the last one too.
        assertEquals(true, graded(ActualAnswerData(info(ONE_OF_THREE, "a;b;c", 3), listOf("a", "b", "c"))))
        // With only the last row wrong ("a" where "c" is due), the question fails.
        assertEquals(false, graded(ActualAnswerData(info(ONE_OF_THREE, "a;b;c", 3), listOf("a", "b", "a"))))
        val table = info(CORRESPONDENCE, "1a;2b;3c", 3)
        // Rows are keyed from 1 and take upper-case letters, while the correct string "1a;2b;3c"
        // pairs each row number with a lower-case letter.
        assertEquals(true, graded(ActualAnswerData(table, correspondenceAnswers = mutableMapOf(1 to "A", 2 to "B", 3 to "C"))))
        assertEquals(false, graded(ActualAnswerData(table, correspondenceAnswers = mutableMapOf(1 to "A", 2 to "C", 3 to "B"))))
        // Open answers are keyed from 0; "12;3.5" needs "12" in slot 0 and "3.5" in slot 1, so "4"
        // in slot 1 fails.
        val open = info(OPEN, "12;3.5", 2)
        assertEquals(true, graded(ActualAnswerData(open, openAnswer = mutableMapOf(0 to "12", 1 to "3.5"))))
        assertEquals(false, graded(ActualAnswerData(open, openAnswer = mutableMapOf(0 to "12", 1 to "4"))))
    }

    @Test
    fun submittedAnswersComeBackGradedByTheServer() = runBlocking {
        TestServer.url
        SharedPrefs.token = (UserRepository.userSignUp("Ann", "vm${System.nanoTime()}@example.com", "secret1")
                as Resource.Success).data!!.data.token
        val survey = (SurveyRepository.createSurveyBySection(Subject.UKRAINIAN, "ua-zno-1", true) as Resource.Success)
            .data!!.data.toSurveyModel(true)
        val single = survey.surveyQuestions.filter { it.questionType == SINGLE_ANSWER }
        // The first answer copies the question's correct answer and the second is "zz", so the
        // server's grades should be exactly true and false.
        val answers = listOf(
            UserAnswerShortModel(Subject.UKRAINIAN, survey.uid, single[0].surveyQuestionUid, single[0].questionModel.correctAnswer!!),
            UserAnswerShortModel(Subject.UKRAINIAN, survey.uid, single[1].surveyQuestionUid, "zz"),
        )
        SurveyRepository.addAnswers(answers)
        val viewModel = TestViewModel()
        // Listening starts before sendAnswers so that the result event is caught.
        val event = async { viewModel.eventChannel.first() }
        viewModel.sendAnswers(answers, Subject.UKRAINIAN, survey.uid)
        val result = (event.await() as TestResultsReady).surveyModel
        assertEquals(survey.uid, result.uid)
        assertTrue(result.result!!.rightPoints > 0)
        assertEquals(listOf(true, false), result.surveyQuestions.filter { it.questionType == SINGLE_ANSWER }.map { it.isRight })
        // After the results arrive, no stored answer is left for this survey.
        assertTrue(SharedPrefs.userAnswersMap.values.none { it.surveyUid == survey.uid })
    }
}
