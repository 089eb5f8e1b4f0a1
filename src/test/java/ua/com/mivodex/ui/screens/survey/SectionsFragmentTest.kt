/*
 * Checks against the test server that SectionsFragment lists the sections of a subject and that
 * tapping one navigates to the test destination with a survey that has questions and the ZNO test
 * mode. A fresh user is signed up and its token stored first. The fragment then opens with a
 * controller from navigation, and the main looper is polled until the list and then the navigation
 * settle.
 */
package ua.com.mivodex.ui.screens.survey

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.com.mivodex.R
import ua.com.mivodex.TestServer
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.subject.api.model.sections.SectionType
import ua.com.mivodex.ui.screens.subject.sections.SectionsFragment
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel

/** Sections by year: the list from the server; a tap opens the section's test. */
@RunWith(RobolectricTestRunner::class)
class SectionsFragmentTest {
    @Test
    fun aTappedSectionOpensItsTest() {
        TestServer.url
        runBlocking {
            // The nanoTime suffix makes each sign-up address distinct, and the cast throws if
            // sign-up returns anything but Success.
            SharedPrefs.token = (UserRepository.userSignUp("Ann", "sf${System.nanoTime()}@example.com", "secret1")
                    as Resource.Success).data!!.data.token
        }
        lateinit var nav: NavHostController
        val screen = openScreen(SectionsFragment(), bundleOf("subject" to Subject.UKRAINIAN, "sectionType" to SectionType.ZNO_SECTIONS)) {
            nav = navigation(it, R.id.sectionsFragment, R.id.testFragment, actions = mapOf(R.id.action_to_testFragment to R.id.testFragment))
        }
        val looper = shadowOf(Looper.getMainLooper())
        val list = screen.requireView().findViewById<RecyclerView>(R.id.sections_recycler)!!
        // Polls up to 100 times, sleeping 50 ms and idling the looper each time, about 5 s at
        // most, until two rows are laid out.
        repeat(100) { if (list.childCount < 2) { Thread.sleep(50); looper.idle() } }
        assertEquals(2, list.childCount)
        list.getChildAt(0).performClick()
        repeat(100) { if (nav.currentDestination?.id != R.id.testFragment) { Thread.sleep(50); looper.idle() } }
        assertEquals(R.id.testFragment, nav.currentDestination?.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertTrue(args.getParcelable<SurveyModel>("survey")!!.surveyQuestions.isNotEmpty())
        assertEquals(AdditionalCategory.ZNO, args.getSerializable("testMode"))
    }
}
