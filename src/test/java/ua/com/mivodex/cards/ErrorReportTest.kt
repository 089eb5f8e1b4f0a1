/*
 * Checks error reports in two places: the found-error dialog opened for a card, and the feedback
 * view model sending question and theory reports. The dialog test first taps send with an empty
 * field. It expects a SimpleDialog child while the dialog stays added, then fills the text and
 * waits for the dialog to go away. The view model test collects SentState events in a GlobalScope
 * coroutine and waits until a flag is set.
 */
package ua.com.mivodex.cards

import android.os.Bundle
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.cards.ErrorFoundDialogArgs
import app.cards.FeedbackViewModel
import app.cards.SentState
import app.cards.sendFeedback
import dialog.SimpleDialog
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.mivodex.R
import ua.com.mivodex.theory.Screens
import ua.com.mivodex.ui.dialogs.error.ErrorFoundDialog

@RunWith(RobolectricTestRunner::class)
class ErrorReportTest {
    @Before
    fun signIn() = Screens.signUp()

    @Test
    fun cardReportRefusesAnEmptyMessageThenIsSent() {
        val screens = Screens()
        val args = Bundle().apply { putString("subjectName", "ukrainian"); putString("cardUid", "ua-card-1") }
        val dialog = screens.open(R.id.errorFoundDialog, ErrorFoundDialog(), args)
        // The same enter view is tapped twice; the first tap, with no text, must not send the
        // report.
        val enter = dialog.requireView().findViewById<View>(R.id.dialog_error_found_enter)!!
        enter.performClick()
        screens.waitFor { dialog.childFragmentManager.fragments.any { it is SimpleDialog } }
        assertTrue(dialog.isAdded)
        dialog.requireView().findViewById<TextInputLayout>(R.id.dialog_error_found_edit_text)!!.editText!!.setText("The answer is wrong")
        enter.performClick()
        screens.waitFor { !dialog.isAdded }
    }

    @Test
    fun questionAndTheoryReportsGoToTheirOwnCalls() {
        val screens = Screens()
        // The first arguments carry a question uid and the second a theory uid; each gets a fresh
        // view model and flag.
        for (args in listOf(ErrorFoundDialogArgs("ukrainian", "ua-q-1", null, null), ErrorFoundDialogArgs("ukrainian", null, "ua-t-1-1", null))) {
            val vm = FeedbackViewModel()
            var sent = false
            // The unconfined dispatcher starts collecting at once on this thread, so the collector
            // is subscribed before sendFeedback emits SentState.
            GlobalScope.launch(Dispatchers.Unconfined) { vm.events.collect { if (it == SentState.INSTANCE) sent = true } }
            vm.sendFeedback("Typo", args)
            screens.waitFor { sent }
        }
    }
}
