package ua.com.mivodex.ui.screens.survey

import android.os.Looper
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import app.util.toSurveyModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.com.mivodex.R
import ua.com.mivodex.TestServer
import ua.com.mivodex.repository.SurveyRepository
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.subject.api.Subject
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
        assertEquals(1, SharedPrefs.userAnswersMap.values.count { it.surveyUid == survey.uid })

        screen.requireView().findViewById<android.view.View>(R.id.fragment_test_end_button)!!.performClick()
        looper.idle()
        val dialog = screen.childFragmentManager.findFragmentByTag("END_TEST")!!
        assertTrue(dialog.text(R.id.dialog_test_finish_description).endsWith("Answered 1 of ${survey.surveyQuestions.size}."))
        dialog.requireView().findViewById<android.view.View>(R.id.dialog_test_finish_action_button)!!.performClick()
        repeat(100) { if (nav.currentDestination?.id != R.id.resultFragment) { Thread.sleep(50); looper.idle() } }
        assertEquals(R.id.resultFragment, nav.currentDestination?.id)
        val graded = nav.currentBackStackEntry!!.arguments!!.getParcelable<SurveyModel>("surveyWithResult")!!
        assertTrue(graded.result!!.notAnsweredPoints > 0)
        assertEquals(1, graded.surveyQuestions.count { it.userAnswer != null })
    }
}
