/*
 * Signs up a fresh user and loads a subject's exam sections into the view model, then taps the
 * first section twice. The first tap, a refresh, has to start a survey. After one answer is saved,
 * the second tap has to offer to continue that same survey. Events are read from the view model's
 * flow while the test idles the main looper by hand, because results are posted there.
 */
package app.subject.sections

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ua.com.mivodex.TestServer
import ua.com.mivodex.models.subject.test.UserAnswerShortModel
import ua.com.mivodex.repository.SurveyRepository
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.subject.api.model.sections.SectionType

/** Sections by year: the list from the server, and a tapped section's survey (asking to continue a started one). */
@RunWith(RobolectricTestRunner::class)
class SectionsViewModelTest {
    @Test
    fun sectionsLoadAndATapStartsOrAsksToContinue() = runBlocking {
        TestServer.url
        // The nanoTime suffix gives each run a new email, so sign-up never meets an account
        // created earlier on the same server.
        SharedPrefs.token = (UserRepository.userSignUp("Ann", "sec${System.nanoTime()}@example.com", "secret1")
                as Resource.Success).data!!.data.token
        val viewModel = SectionsViewModel().apply { subject = Subject.UKRAINIAN }
        fetchSections(Subject.UKRAINIAN, SectionType.ZNO_SECTIONS, viewModel)
        // The fetch posts its result to the main looper, and idling it lets sectionsState hold the
        // list before it is read.
        ShadowLooper.idleMainLooper()
        val sections = viewModel.sectionsState.value!!
        assertEquals(listOf("ua-zno-1", "ua-zno-2"), sections.map { it.uid })

        suspend fun tap(refresh: Boolean): SurveyEvent {
            // Collection starts before the tap, so the event cannot be missed, and Progress events
            // are skipped so that only the outcome is returned.
            val event = async { viewModel.events.first { it !is Progress } }
            if (refresh) refreshSections(viewModel, "ua-zno-1") else loadSections(viewModel, "ua-zno-1")
            // Inside runBlocking the async collector runs only when this coroutine yields, so each
            // round idles the looper and then yields until the event arrives.
            while (!event.isCompleted) ShadowLooper.idleMainLooper().also { kotlinx.coroutines.yield() }
            return event.await()
        }
        val survey = (tap(true) as StartSurvey).surveyModel
        assertTrue(survey.surveyQuestions.isNotEmpty())
        val q = survey.surveyQuestions.first()
        // Saving one answer for the survey is what turns the next tap into AskToProceed instead of
        // a new start.
        SurveyRepository.saveAnswers(listOf(UserAnswerShortModel(Subject.UKRAINIAN, survey.uid, q.surveyQuestionUid, "a")))
        assertEquals(survey.uid, (tap(false) as AskToProceed).surveyModel.uid)
    }
}
