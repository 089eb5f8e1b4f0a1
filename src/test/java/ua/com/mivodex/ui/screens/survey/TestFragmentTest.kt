/*
 * Drives TestFragment with surveys that the test server creates. It covers a full run from one
 * answer through the end dialog to the graded result, checking an unanswered question, tapping a
 * correspondence cell twice, and pausing an audio track that is still loading. Each test signs up
 * a fresh user, creates a survey for a section through SurveyRepository and converts it with
 * toSurveyModel before opening the screen; openOn also pages to the first question of a wanted
 * type. Assertions read SharedPrefs, the fragment's view model, the controller's back stack or the
 * pager adapter's media player.
 */
package ua.com.mivodex.ui.screens.survey

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import app.quiz.ui.TestQuestionAdapter
import app.util.toSurveyModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import ua.com.mivodex.R
import ua.com.mivodex.TestServer
import ua.com.mivodex.repository.SurveyRepository
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.survey.api.model.response.question.QuestionType
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel

/** The test screen: answer a question, end (the dialog reports the unanswered ones), submit, land on the graded result. */
@RunWith(RobolectricTestRunner::class)
class TestFragmentTest {
    @Test
    fun answeredTestIsSubmittedAndGradedByTheServer() {
        TestServer.url
        val survey = runBlocking {
            SharedPrefs.token = (UserRepository.userSignUp("Ann", "tf${System.nanoTime()}@example.com", "secret1")
                    as Resource.Success).data!!.data.token
            (SurveyRepository.createSurveyBySection(Subject.UKRAINIAN, "ua-zno-1", true) as Resource.Success).data!!.data.toSurveyModel(false)
        }
        lateinit var nav: NavHostController
        val screen = openScreen(TestFragment(), bundleOf("survey" to survey, "testMode" to AdditionalCategory.ZNO, "fromCourses" to false)) {
            nav = navigation(it, R.id.testFragment, R.id.resultFragment, actions = mapOf(R.id.testFragment_to_resultFragment to R.id.resultFragment))
        }
        val looper = shadowOf(Looper.getMainLooper())
        // The first question is a single answer: its first row is picked and graded at once.
        screen.requireView().findViewById<LinearLayout>(R.id.ll_answers)!!.getChildAt(0).performClick()
        looper.idle()
        // Counts only the saved answers whose surveyUid is this survey's, and there must be
        // exactly one after one tap.
        assertEquals(1, SharedPrefs.userAnswersMap.values.count { it.surveyUid == survey.uid })

        screen.requireView().findViewById<android.view.View>(R.id.fragment_test_end_button)!!.performClick()
        looper.idle()
        val dialog = screen.childFragmentManager.findFragmentByTag("END_TEST")!!
        // The description ends with the count, e.g. "Answered 1 of 10." for a ten-question survey.
        assertTrue(dialog.text(R.id.dialog_test_finish_description).endsWith("Answered 1 of ${survey.surveyQuestions.size}."))
        dialog.requireView().findViewById<android.view.View>(R.id.dialog_test_finish_action_button)!!.performClick()
        // Polls the same way as the sections test, for about 5 s at most, until the finish action
        // has moved the controller to the result.
        repeat(100) { if (nav.currentDestination?.id != R.id.resultFragment) { Thread.sleep(50); looper.idle() } }
        assertEquals(R.id.resultFragment, nav.currentDestination?.id)
        val graded = nav.currentBackStackEntry!!.arguments!!.getParcelable<SurveyModel>("surveyWithResult")!!
        // The graded survey must score points for the unanswered questions and still hold the one
        // answer given.
        assertTrue(graded.result!!.notAnsweredPoints > 0)
        assertEquals(1, graded.surveyQuestions.count { it.userAnswer != null })
    }

    /** Opens a new survey of [section] ([subject], history unless told) on its first question of [type]; returns the screen, that page and the question's uid. */
    private fun openOn(section: String, type: QuestionType, subject: Subject = Subject.HISTORY): Triple<TestFragment, View, String> {
        TestServer.url
        val survey = runBlocking {
            SharedPrefs.token = (UserRepository.userSignUp("Ann", "tf${System.nanoTime()}@example.com", "secret1")
                    as Resource.Success).data!!.data.token
            (SurveyRepository.createSurveyBySection(subject, section, true) as Resource.Success).data!!.data.toSurveyModel(false)
        }
        val screen = openScreen(TestFragment(), bundleOf("survey" to survey, "testMode" to AdditionalCategory.ZNO, "fromCourses" to false))
        // indexOfFirst gives -1 when the survey has no question of this type, and the !! on the
        // view holder lookup then throws.
        val index = survey.surveyQuestions.indexOfFirst { it.questionType == type }
        val pager = screen.requireView().findViewById<ViewPager2>(R.id.test_view_pager)!!
        pager.setCurrentItem(index, false)
        shadowOf(Looper.getMainLooper()).idle()
        // ViewPager2's first child is its inner RecyclerView, so the page is that list's view
        // holder at the question's position.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)!!.itemView
        return Triple(screen, page, survey.surveyQuestions[index].surveyQuestionUid)
    }

    /**
     * Gathers this view and every descendant with the id, depth first in child order, unlike
     * findViewById, which stops at the first match. A table whose cells share one id yields each
     * cell.
     */
    private fun View.all(id: Int): List<View> =
        (if (this.id == id) listOf(this) else emptyList()) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(id) } } ?: emptyList())

    @Test
    fun checkingAnUnansweredQuestionLeavesItUngraded() {
        val (screen, _, uid) = openOn("hist-zno-2", QuestionType.THREE_OF_SEVEN)
        val check = screen.requireView().findViewById<View>(R.id.fragment_test_immediate_answer)!!
        assertEquals(View.VISIBLE, check.visibility)
        check.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With nothing chosen, the check records no verdict: isRight stays null rather than false.
        assertNull(screen.viewModel.answersByUid[uid]!!.isRight)
        assertEquals(View.VISIBLE, check.visibility)
    }

    @Test
    fun aSecondTapOnAChosenCellClearsTheRowsAnswer() {
        val (screen, page, uid) = openOn("hist-zno-1", QuestionType.CORRESPONDENCE)
        // Saving pads the rows without a choice with "", so only non-empty markers are choices.
        fun chosen() = screen.viewModel.answersByUid[uid]!!.correspondenceAnswers.values.count { it.isNotEmpty() }
        // The same first cell is tapped twice, so the count of choices goes 1, then 0.
        repeat(2) {
            page.all(R.id.item_correspondence_table_radio_button).first().performClick()
            shadowOf(Looper.getMainLooper()).idle()
            if (it == 0) assertEquals(1, chosen())
        }
        assertEquals(0, chosen())
    }

    @Test
    fun aPauseTappedWhileTheTrackLoadsKeepsItStopped() {
        // Any source reports a length of 9000 ms with a 500 ms preparation delay, so both taps
        // land while the track is still preparing.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(9000, 500) }
        val (screen, page, _) = openOn("en-zno-2", QuestionType.SINGLE_ANSWER, Subject.ENGLISH)
        val play = page.findViewById<View>(R.id.play_pause_button)!!
        play.performClick()
        play.performClick()
        // Advancing 1 s passes the 500 ms preparation, and the player must still not be playing
        // once it completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val adapter = screen.requireView().findViewById<ViewPager2>(R.id.test_view_pager)!!.adapter as TestQuestionAdapter
        assertFalse(adapter.mediaPlayer!!.isPlaying)
    }
}
