/*
 * A Robolectric test that gets a real grading from the test server and checks that the result
 * screen shows it. It signs up, creates a Ukrainian section survey and answers its first question
 * correctly. It then sends the answers through TestViewModel and waits for its TestResultsReady
 * event. The graded survey from that event goes into ResultFragment's arguments, and the shown
 * score must equal the server's.
 */
package ua.com.mivodex.ui.screens.survey

import androidx.core.os.bundleOf
import app.survey.test.TestResultsReady
import app.survey.test.TestViewModel
import app.survey.test.sendAnswers
import app.util.toSurveyModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.mivodex.R
import ua.com.mivodex.TestServer
import ua.com.mivodex.models.subject.test.UserAnswerShortModel
import ua.com.mivodex.repository.SurveyRepository
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.subject.api.Subject

/** The result screen shows the server's grading of a submitted section test. */
@RunWith(RobolectricTestRunner::class)
class ResultFragmentTest {
    @Test
    fun theResultShowsTheServersScoreAndTime() {
        // Read first, as Start's init does, so the test server is set before any repository call.
        TestServer.url
        val graded = runBlocking {
            // The new account's token is stored in prefs before the survey is created, so the
            // later calls run as this user.
            SharedPrefs.token = (UserRepository.userSignUp("Ann", "res${System.nanoTime()}@example.com", "secret1")
                    as Resource.Success).data!!.data.token
            val survey = (SurveyRepository.createSurveyBySection(Subject.UKRAINIAN, "ua-zno-1", true) as Resource.Success)
                .data!!.data.toSurveyModel(true)
            val q = survey.surveyQuestions.first()
            // Only the first question is answered, with its own correct answer, so the graded
            // score must be above zero.
            val answers = listOf(UserAnswerShortModel(Subject.UKRAINIAN, survey.uid, q.surveyQuestionUid, q.questionModel.correctAnswer!!))
            val viewModel = TestViewModel()
            // The collector is started before sendAnswers so the results event is not missed;
            // first() suspends until the view model emits.
            val event = async { viewModel.eventChannel.first() }
            viewModel.sendAnswers(answers, Subject.UKRAINIAN, survey.uid)
            (event.await() as TestResultsReady).surveyModel
        }
        // The arguments give 65,000 ms spent, not from courses, and the ZNO test mode.
        val screen = openScreen(ua.com.mivodex.ui.screens.survey.results.ResultFragment(), bundleOf("timeSpent" to 65_000L, "fromCourses" to false,
            "surveyWithResult" to graded, "testMode" to AdditionalCategory.ZNO))
        // The score text is the server's two-hundred-system score over 200, for example "150/200".
        assertEquals("${graded.result!!.twoHundredSystem}/200", screen.text(R.id.test_progress_amount))
        assertTrue(graded.result!!.twoHundredSystem > 0)
        assertTrue(screen.shown(R.id.result_time_spent))
    }
}
