/*
 * Robolectric tests that sign up through Start, open the Ukrainian section test and drive its
 * teacher explanation. The setup leaves every test on the test screen. The click helper presses
 * buttons in the top-most window, and shown() returns the screen the nav host added last, so the
 * tests can check where each tap led. The first test follows the locked path through the paywall.
 * The second opens the document directly.
 */
package ua.com.mivodex.ui.main

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.dialog.ToTeacherExplanationContentFragment
import ua.com.mivodex.R
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.ui.screens.explanations.TeacherExplanationContentFragment
import ua.com.mivodex.ui.screens.subscriptions.dialogs.PaywallDialog

/** A question's teacher explanation from the test screen: locked without premium, shown through the PDF viewer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class ExplanationStartTest {
    private lateinit var start: Start

    @Before
    fun openATest() {
        start = Start()
        start.signUp()
        // The taps go subject, mode, section, in that order, and each one settles, so the
        // section's test screen, whose toolbar has the explanation item, is up before any test
        // runs.
        listOf("Ukrainian language", "Exam simulation", "Phonetics and spelling").forEach { start.tap(it) }
    }

    private fun click(id: Int) {
        // Only the last, top-most root is searched, so while the explanation dialog is open its
        // own buttons are found and not the activity's; the !! fails the test if that window lacks
        // the id.
        start.roots().last().findViewById<View>(id)!!.performClick()
        start.settle()
    }

    /**
     * The nav host is the activity's primary navigation fragment, and its child manager holds
     * destinations and dialogs; the last one is the most recent, which callers cast to the screen
     * they expect.
     */
    private fun shown() = start.activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    @Test
    fun lockedExplanationLeadsToThePaywallAndABuyEndsUnpaid() {
        // Read before any click, so the same explanation is checked against the prefs before and
        // after the purchase attempt.
        val explanation = start.activity.viewModel.discountStore.flow.value.explanation!!
        click(R.id.test_toolbar_menu_explanation_active)
        assertEquals(R.id.teacherExplanationDialog, start.destination())
        // The ads stand-in loads no ad: the explanation stays locked.
        click(R.id.watch_ad)
        assertEquals(R.id.teacherExplanationDialog, start.destination())
        // Null rather than false: no availability is recorded for this explanation at all.
        assertNull(SharedPrefs.isExplanationAvailable(explanation))
        click(R.id.activate_premium)
        assertEquals(R.id.subscriptionPaywallDialog, start.destination())
        val paywall = shown() as PaywallDialog
        assertEquals(SellingPoint.EXPLANATION, paywall.argsDelegate.value.sellingPoint)
        assertEquals("premium_yearly", paywall.selectedOffer!!.storeItemId)
        start.tap(start.activity.getString(R.string.paywall_purchase))
        // The purchase tap ends without a subscription, so the explanation's availability is still
        // unrecorded afterwards.
        assertFalse(SharedPrefs.subscriptionStatus)
        assertNull(SharedPrefs.isExplanationAvailable(explanation))
    }

    @Test
    fun explanationDocumentShowsThroughTheViewer() {
        val explanation = start.activity.viewModel.discountStore.flow.value.explanation!!
        // Navigating by the direction object skips the locked dialog, so the content screen opens
        // without premium.
        start.activity.navController.navigate(ToTeacherExplanationContentFragment(explanation))
        start.settle()
        val binding = (shown() as TeacherExplanationContentFragment).binding!!
        // After settling, the viewer must not be recycled and the progress indicator must be
        // hidden.
        assertFalse(binding.fragmentTeacherExplanationContentPdfViewer.isRecycled)
        assertFalse(binding.fragmentTeacherExplanationContentProgress.isShown)
    }
}
