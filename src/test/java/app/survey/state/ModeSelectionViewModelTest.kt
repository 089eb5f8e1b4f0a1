/*
 * Makes the mode-selection view model create a survey on the server for a question type and waits
 * for its ReadyState. It checks that the state carries the chosen category and only questions of
 * that type. It also checks the empty survey a subject without such questions gets. A signed-in
 * token must be stored before ready is called, since ready goes to the server.
 */
package app.survey.state

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ua.com.mivodex.TestServer
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.survey.api.model.response.question.QuestionType

/** Subject details: a test mode creates its survey on the server (empty when the subject has no such questions). */
@RunWith(RobolectricTestRunner::class)
class ModeSelectionViewModelTest {
    private fun ready(subject: Subject, type: QuestionType) = runBlocking {
        val viewModel = ModeSelectionViewModel().apply { this.subject = subject; category = AdditionalCategory.ONE_OF_THREE }
        // The collector is started before the selection so the event cannot be emitted before
        // anyone listens.
        val event = async { viewModel.events.first { it is ReadyState } as ReadyState }
        viewModel.onQuestionTypeSelected(type)
        // The loop idles the main looper and yields so the async collector gets to run on the
        // runBlocking thread.
        while (!event.isCompleted) ShadowLooper.idleMainLooper().also { yield() }
        event.await()
    }

    @Test
    fun aTestModeCreatesItsSurvey() {
        TestServer.url
        runBlocking {
            SharedPrefs.token = (UserRepository.userSignUp("Ann", "mode${System.nanoTime()}@example.com", "secret1")
                    as Resource.Success).data!!.data.token
        }
        val state = ready(Subject.UKRAINIAN, QuestionType.ONE_OF_THREE)
        assertEquals(AdditionalCategory.ONE_OF_THREE, state.testMode)
        assertTrue(state.survey.surveyQuestions.isNotEmpty())
        // Every question the server put in the survey must have the requested type, not just the
        // first.
        assertTrue(state.survey.surveyQuestions.all { it.questionType == QuestionType.ONE_OF_THREE })
        // English has no one-of-three questions: the "empty tests" dialog's case.
        assertTrue(ready(Subject.ENGLISH, QuestionType.ONE_OF_THREE).survey.surveyQuestions.isEmpty())
    }
}
