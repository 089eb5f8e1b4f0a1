/*
 * Robolectric tests of the entry flow: Start clears the token, so every test begins on the auth
 * screen. The private helpers forward to Start so the tests read as user steps. signedUpThenOut
 * creates a server account and returns to auth without a token, for the sign-in and reset tests.
 * The later tests take a section test to the server's result, follow the subject modes, and check
 * the resume dialog and the one-time guide.
 */
package ua.com.mivodex.ui.main

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.mivodex.R
import ua.com.mivodex.repository.prefs.SharedPrefs

/** The start: a new user is sent to auth, signs up or in, and comes back to the subject list and its tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var start: Start
    private val activity get() = start.activity

    @Before
    fun start() {
        start = Start()
    }

    private fun settle() = start.settle()
    private fun destination() = start.destination()
    private fun type(id: Int, text: String) = start.type(id, text)
    private fun submit(name: String?, email: String, password: String) = start.submit(name, email, password)
    private fun texts() = start.texts()
    private fun tap(text: String) = start.tap(text)

    /** A new account, then back on the auth screen without its token. */
    private fun signedUpThenOut(name: String, email: String) {
        submit(name, email, "secret1")
        // Clearing the token and navigating back to auth gives a signed-out screen without a
        // restart, while the account stays on the server for the sign-in attempt that follows.
        SharedPrefs.token = null
        activity.navController.navigate(R.id.authFragment)
        settle()
    }

    @Test
    fun newUserSignsUpAndSwitchesTabs() {
        assertEquals(R.id.authFragment, destination())
        submit("Ann", "ann${System.nanoTime()}@example.com", "secret1")
        assertEquals(R.id.subjectListFragment, destination())
        assertNotNull(SharedPrefs.token)
        activity.viewBinding.bottomNavigation.selectedItemId = R.id.bottom_community
        settle()
        assertEquals(R.id.communityFragment, destination())
        activity.viewBinding.bottomNavigation.selectedItemId = R.id.bottom_subject_list
        settle()
        assertEquals(R.id.subjectListFragment, destination())
        // Back from a tab: the bar checks the subject list's tab again.
        activity.viewBinding.bottomNavigation.selectedItemId = R.id.bottom_profile
        settle()
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.id.subjectListFragment, destination())
        // The bar's selection must follow the destination back to the subject list, not stay on
        // profile.
        assertEquals(R.id.bottom_subject_list, activity.viewBinding.bottomNavigation.selectedItemId)
    }

    @Test
    fun wrongPasswordShowsTheServersError() {
        val email = "bob${System.nanoTime()}@example.com"
        signedUpThenOut("Bob", email)
        submit(null, email, "wrong")
        assertEquals(R.id.authFragment, destination())
        val texts = texts()
        // The shown texts are the assertion message, so a failure reports what was on screen.
        assertTrue(texts.toString(), texts.any { it.contains("Incorrect password") })
    }

    @Test
    fun emptyEmailShowsTheFieldCheck() {
        // With an empty email the field's own check sets its error text.
        submit(null, "", "secret1")
        assertEquals(activity.getString(R.string.auth_check_email), activity.findViewById<TextInputLayout>(R.id.auth_email_edit_text)!!.error)
    }

    @Test
    fun passwordResetChecksTheEmailThenReturnsToSignIn() {
        val email = "ann${System.nanoTime()}@example.com"
        signedUpThenOut("Ann", email)
        activity.findViewById<TextView>(R.id.forget_password_text)!!.performClick()
        settle()
        assertEquals(R.id.resetPasswordFragment, destination())
        // A malformed address is rejected by the field's check before any request, so no "No user"
        // error from the server may appear.
        type(R.id.forget_password_email_edit_text, "taras.m.post.test")
        activity.findViewById<TextView>(R.id.forget_password_next)!!.performClick()
        settle()
        // Not sent: the field shows the check, no server error.
        assertEquals(activity.getString(R.string.auth_check_email), activity.findViewById<TextInputLayout>(R.id.forget_password_email_edit_text)!!.error)
        assertTrue(texts().none { it.contains("No user") })
        // With the registered email the reset is sent and the app returns to auth.
        type(R.id.forget_password_email_edit_text, email)
        activity.findViewById<TextView>(R.id.forget_password_next)!!.performClick()
        settle()
        assertEquals(R.id.authFragment, destination())
    }

    @Test
    fun googleSignInReachesTheServer() {
        activity.findViewById<android.view.View>(R.id.auth_google_button)!!.performClick()
        // Google sign-in starts an activity for result; the same intent is handed back as an OK
        // result, and the app's handler takes it on to the server.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, request.intent)
        settle()
        assertEquals(R.id.subjectListFragment, destination())
        assertNotNull(SharedPrefs.token)
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun subjectTestIsTakenAndGradedByTheServer() {
        submit("Ann", "ann${System.nanoTime()}@example.com", "secret1")
        // The taps after the section answer the questions in turn; the same list is in
        // Start.takeSectionTest, and one question is left empty.
        listOf("Ukrainian language", "Exam simulation", "Phonetics and spelling", "33", "2", "щ", "4", "роз", "зі")
            .forEach { tap(it) }
        assertEquals(R.id.testFragment, destination())
        tap("Finish test")
        // The finish dialog counts answered questions: 3 of the 4.
        assertTrue(texts().any { it.contains("Answered 3 of 4") })
        tap("Finish")
        assertEquals(R.id.resultFragment, destination())
        // The score is any number of digits over 200, for example "142/200".
        assertTrue(texts().toString(), texts().any { it.matches(Regex("\\d+/200")) })
        // Sections sits directly under the result on the back stack, so the test screen was
        // replaced.
        assertEquals(R.id.sectionsFragment, activity.navController.previousBackStackEntry?.destination?.id)
        tap("See answers")
        assertEquals(R.id.testFragment, destination())
        // "See answers" reopens the test in review mode, which shows the right answers.
        assertTrue(texts().any { it.contains("right answer: 5") })
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun subjectModesLeadWhereTheirHandlerSays() {
        submit("Ann", "ann${System.nanoTime()}@example.com", "secret1")
        tap("Biology")
        tap("20 random questions")
        // For Biology the random mode shows the empty-test dialog, and its OK returns to the
        // subject's details.
        assertTrue(texts().contains(activity.getString(R.string.empty_test_title)))
        tap(activity.getString(R.string.empty_test_ok))
        assertEquals(R.id.subjectDetailsFragment, destination())
        tap(activity.getString(R.string.promo_courses))
        // The courses promo switches the bottom bar to the courses tab.
        assertEquals(R.id.bottom_courses, activity.viewBinding.bottomNavigation.selectedItemId)
        activity.viewBinding.bottomNavigation.selectedItemId = R.id.bottom_subject_list
        settle()
        // After switching back to the subject list tab, back leaves the subject's details for the
        // list, where Ukrainian is then tapped.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        tap("Ukrainian language")
        tap("20 random questions")
        assertEquals(R.id.testFragment, destination())
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /**
     * The current destination's "survey" argument is read; its uid tells whether continuing
     * reopened the same survey or a new one.
     */
    private fun shownSurvey() = activity.navController.currentBackStackEntry!!.arguments!!
        .getParcelable<ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel>("survey")!!.uid

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun leftTestAsksToContinueAndTheGuideShowsOnce() {
        SharedPrefs.setShouldShowGuide(true) // as on a first install
        submit("Ann", "ann${System.nanoTime()}@example.com", "secret1")
        listOf("Ukrainian language", "Exam simulation", "Phonetics and spelling").forEach { tap(it) }
        val guide = activity.viewBinding.layoutTestGuide.root
        // The guide overlay shows on the first open; "Next" and "Got it" step through it.
        assertTrue(guide.isShown)
        tap("Next")
        tap("Got it")
        val left = shownSurvey()
        back()
        assertEquals(R.id.sectionsFragment, destination())
        tap("Phonetics and spelling")
        // Reopening the left section asks exactly once whether to continue.
        assertEquals(1, texts().count { it == activity.getString(R.string.ask_to_proceed_title) })
        tap(activity.getString(R.string.ask_to_proceed_continue))
        assertEquals(left, shownSurvey())
        // After continuing, the guide stays hidden: it shows only once.
        assertTrue(!guide.isShown)
        back()
        tap("Phonetics and spelling")
        tap(activity.getString(R.string.ask_to_proceed_restart))
        assertEquals(R.id.testFragment, destination())
        // Restarting creates a new survey, so the uid differs from the left one.
        assertTrue(left != shownSurvey())
    }
}
