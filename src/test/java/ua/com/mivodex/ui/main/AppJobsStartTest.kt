/*
 * Drives MainActivity through the Start helper to check jobs around the main screen:
 * notifications, in-app messages, the rate dialog, onboarding, the community links, the deep link
 * and the new-feature dialog. SharedPrefs keeps its values across tests, so the review tests set
 * their counters before acting, and restorePrefs resets those counters and turns push back on
 * after every test. In-app messages and review flows are driven through the test hooks
 * deliverForTest and launchedFlowsForTest. Robolectric shadows record the notifications that were
 * posted and the activities that were started.
 */
package ua.com.mivodex.ui.main

import android.app.NotificationManager
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.CardMessage
import com.google.firebase.inappmessaging.model.ImageData
import com.google.firebase.inappmessaging.model.Text
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.mivodex.R
import ua.com.mivodex.MivoDex
import ua.com.mivodex.TestServer
import ua.com.mivodex.messaging.FirebaseMessaging
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.ui.views.ImageViewWithError

/** Jobs around the main screen reached from the start: push, in-app message, rate dialog, onboarding, community, deep link, new-feature dialog. */
@RunWith(RobolectricTestRunner::class)
class AppJobsStartTest {
    @After
    fun restorePrefs() {
        // The counters go back to zero, never asked and not reviewed, and push is turned back on,
        // so the next test does not inherit this one's review state or push setting.
        SharedPrefs.userResultCount = 0
        SharedPrefs.lastTimeAskedForReview = 0
        SharedPrefs.userReviewedApp = false
        SharedPrefs.setPushEnabled(true)
    }

    private fun signedUp() = Start().apply { signUp() }

    /** Signed up, with [results] counted toward the review policy and never asked before. */
    private fun signedUpDueForReview(results: Int) = signedUp().also {
        // A value of 0 for lastTimeAskedForReview means never asked. The result count is the
        // number already counted before the test's own action adds one more.
        SharedPrefs.userResultCount = results
        SharedPrefs.lastTimeAskedForReview = 0
    }

    /**
     * A push with only a title is enough to produce a notification.
     */
    private fun push() = Robolectric.setupService(FirebaseMessaging::class.java)
        .onMessageReceived(RemoteMessage(Bundle().apply { putString("gcm.n.title", "New test") }))

    /** Takes the Ukrainian exam simulation to the server's result (as StartTest does) and finds the rate dialog over it. */
    private fun Start.takeATest() {
        // The rate dialog must sit on top of the result screen, so the result is the entry just
        // below it on the back stack.
        takeSectionTest()
        assertEquals(R.id.rateUsDialog, destination())
        assertEquals(R.id.resultFragment, activity.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun pushShowsOnTheAppsChannelUntilSettingsTurnItOff() {
        val start = signedUp()
        val manager = start.activity.getSystemService(NotificationManager::class.java)!!
        push()
        // single fails the test unless exactly one notification was posted, and that notification
        // must use the app's default channel.
        assertEquals(start.activity.getString(R.string.default_notification_channel_id), shadowOf(manager).allNotifications.single().channelId)
        // Clears the first notification so the final count reflects only the push sent after the
        // setting is turned off.
        manager.cancelAll()
        start.activity.viewBinding.bottomNavigation.selectedItemId = R.id.bottom_profile
        start.settle()
        shadowOf(start.activity).clickMenuItem(R.id.toolbar_settings)
        start.settle()
        // Tapping the switch turns push off, because restorePrefs left it on.
        start.activity.findViewById<View>(R.id.settings_push_switch)!!.performClick()
        push()
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun inAppMessageWaitsForAUserThenOpensItsLinkOrCloses() {
        val start = Start()
        // The app starts with no user token (SharedPrefs outlives a test's application, so it is started again here).
        MivoDex.instance.onCreate()
        val link = "https://example.com/summer"
        val message = CardMessage(Text("Summer course"), Text("Join the group"), ImageData("${TestServer.url}summer.png"), Action(link), null)
        // Delivered before any user exists, the message must not appear.
        FirebaseInAppMessaging.getInstance().deliverForTest(message)
        start.settle()
        assertFalse(start.texts().contains("Summer course"))
        start.signUp()
        // Suppression ends once the signed-up user is loaded.
        repeat(20) { if (FirebaseInAppMessaging.getInstance().areMessagesSuppressed()) start.settle() }
        FirebaseInAppMessaging.getInstance().deliverForTest(message)
        start.settle()
        assertTrue(start.texts().containsAll(listOf("Summer course", "Join the group")))
        val image = start.roots().last().findViewById<ImageViewWithError>(R.id.in_app_image)!!
        assertEquals("${TestServer.url}summer.png", image.imageUrl)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browse")
        // Registers an activity that handles https VIEW intents so the link can resolve. The app
        // then starts a chooser whose wrapped intent must carry the link.
        shadowOf(start.activity.packageManager).addActivityIfNotPresent(browser)
        shadowOf(start.activity.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        start.tap(start.activity.getString(R.string.got_it))
        val chooser = shadowOf(start.activity).nextStartedActivity
        assertEquals(link, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.dataString)
        assertFalse(start.texts().contains("Summer course"))
        FirebaseInAppMessaging.getInstance().deliverForTest(message)
        start.settle()
        // Closing the message must dismiss it without starting any activity.
        start.tap(start.activity.getString(R.string.close))
        assertFalse(start.texts().contains("Summer course"))
        assertEquals(null, shadowOf(start.activity).nextStartedActivity)
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun rateDialogAfterAResultRunsTheReviewFlowAndComesNoMore() {
        val start = signedUpDueForReview(5)
        // The baseline is taken first, so the assertion counts only the flow launched by this
        // test.
        val launched = ReviewManagerFactory.launchedFlowsForTest()
        start.takeATest()
        start.tap(start.activity.getString(R.string.rate_us_action))
        assertEquals(launched + 1, ReviewManagerFactory.launchedFlowsForTest())
        assertFalse(start.texts().contains(start.activity.getString(R.string.rate_us_title)))
        // The rate action leaves the time asked at 0, while the Later action in the next test sets
        // it.
        assertEquals(0L, SharedPrefs.lastTimeAskedForReview)
        // The result shown again (back from its answers) asks no more.
        start.tap(start.activity.getString(R.string.see_results))
        start.activity.onBackPressedDispatcher.onBackPressed()
        start.settle()
        assertEquals(R.id.resultFragment, start.destination())
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun rateDialogOnTheFifthTheoryOpeningRunsTheReviewFlowAndComesNoMore() {
        val start = signedUpDueForReview(4)
        val launched = ReviewManagerFactory.launchedFlowsForTest()
        // With 4 results already counted, this theory opening brings up the rate dialog.
        listOf("Ukrainian language", start.activity.getString(R.string.theory_title), "Noun cases").forEach { start.tap(it) }
        assertEquals(R.id.rateUsDialog, start.destination())
        start.tap(start.activity.getString(R.string.rate_us_action))
        assertEquals(launched + 1, ReviewManagerFactory.launchedFlowsForTest())
        start.activity.onBackPressedDispatcher.onBackPressed()
        start.settle()
        // Opening the same theory again goes straight to its content, with no dialog.
        start.tap("Noun cases")
        assertEquals(R.id.theoryContentFragment, start.destination())
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun rateDialogLaterSavesTheTimeAsked() {
        val start = signedUpDueForReview(5)
        start.takeATest()
        // This string is the label of the dialog's later button.
        start.tap(start.activity.getString(R.string.soft_update_dialog_cancel))
        assertFalse(start.texts().contains(start.activity.getString(R.string.rate_us_title)))
        assertNotEquals(0L, SharedPrefs.lastTimeAskedForReview)
    }

    @Test
    fun firstLaunchOnboardingEndsOnSignInAfterThePaywall() {
        TestServer.url
        // With no token and onboarding not yet shown, the activity takes the first-launch path.
        SharedPrefs.token = null
        SharedPrefs.onboardingShown = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val seen = mutableListOf<Int>()
        activity.navController.addOnDestinationChangedListener { _, d, _ -> seen += d.id }
        repeat(3) {
            assertEquals(R.id.onboardingFragment, activity.navController.currentDestination?.id)
            activity.findViewById<View>(R.id.onboarding_button)!!.performClick()
            // Idles the main looper ten times with pauses, so that work on other threads finishes
            // before the next page is checked.
            repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        }
        assertTrue(SharedPrefs.onboardingShown)
        // No token, so no store items: the paywall opened over the subject list and closed itself; no user, so sign-in.
        assertEquals(listOf(R.id.onboardingFragment, R.id.subscriptionPaywallDialog, R.id.subjectListFragment, R.id.authFragment), seen)
    }

    @Test
    fun communityLinksOpenTheirNetworks() {
        val start = signedUp()
        start.activity.viewBinding.bottomNavigation.selectedItemId = R.id.bottom_community
        start.settle()
        listOf(R.id.socials_insta to R.string.social_instagram_url, R.id.socials_tg to R.string.social_telegram_url,
            R.id.socials_tiktok to R.string.social_tiktok_url).forEach { (id, url) ->
            start.activity.findViewById<View>(id)!!.performClick()
            // Each community button must start an activity for exactly its network's URL.
            assertEquals(start.activity.getString(url), shadowOf(start.activity).nextStartedActivity.dataString)
        }
    }

    @Test
    fun coursesDeepLinkOpensTheCoursesTab() {
        val start = signedUp()
        // Delivers the courses link to the running activity as a new VIEW intent, as a tapped link
        // would.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(start.activity,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://mivodex.com.ua/courses")))
        start.settle()
        assertEquals(R.id.bottom_courses, start.activity.viewBinding.bottomNavigation.selectedItemId)
        assertEquals(R.id.coursesFragment, start.destination())
    }

    @Test
    fun newFeatureDialogClosesOnItsButton() {
        val start = signedUp()
        // Navigates to the dialog directly, without waiting for whatever condition normally shows
        // it.
        start.activity.navController.navigate(R.id.newFeatureAvailableDialog)
        start.settle()
        assertTrue(start.texts().contains(start.activity.getString(R.string.new_feature_title)))
        start.tap(start.activity.getString(R.string.got_it))
        // Pressing the button must close the dialog and leave the subject list as the current
        // screen.
        assertEquals(R.id.subjectListFragment, start.destination())
    }
}
