/*
 * Opens TestInfoFragment for a question model built in place, with no server call. It checks that
 * tapping the report-error view navigates to the error dialog destination and passes the
 * question's id as testId.
 */
package ua.com.mivodex.ui.screens.survey

import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.mivodex.R
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.ui.screens.survey.info.TestInfoFragment
import ua.com.mivodex.ui.screens.survey.model.SimpleQuestionModel

/** Test info: the question's survey and the way to report an error in it. */
@RunWith(RobolectricTestRunner::class)
class TestInfoFragmentTest {
    @Test
    fun reportErrorOpensTheErrorDialogForTheQuestion() {
        lateinit var nav: NavHostController
        val question = SimpleQuestionModel(Subject.UKRAINIAN, "ua-q-1", "Section 1", "Question 1", null, false)
        val screen = openScreen(TestInfoFragment(), bundleOf("simpleQuestionModel" to question)) {
            nav = navigation(it, R.id.testInfoFragment, R.id.errorFoundDialog, actions = mapOf(R.id.to_errorFoundDialog to R.id.errorFoundDialog))
        }
        screen.requireView().findViewById<android.view.View>(R.id.report_error)!!.performClick()
        // Asserted right after the click with no looper idle, so the navigation has to happen
        // during the click.
        assertEquals(R.id.errorFoundDialog, nav.currentDestination?.id)
        assertEquals("ua-q-1", nav.currentBackStackEntry!!.arguments!!.getString("testId"))
    }
}
