/*
 * Callback object given to the PDF viewer setup, reacting when a file is shown, when a task passed
 * to c() completes, and when the viewer reports an error. Each callback reads the fragment's view
 * model, binding or activity only when it fires.
 */
package app.theory

import app.tracking.EventTracker.logTheoryEvent as logEvent
import androidx.core.view.isVisible
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.google.android.play.core.tasks.Task
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.ui.screens.theory.content.TheoryContentFragment

class TheoryContentCallbacks(private val fragment: TheoryContentFragment) :
    p4.b_2, p4.c_2, OnErrorListener {

    override fun a() {
        val viewModel = fragment.viewModel
        logEvent("open_theory_file", viewModel.subjectId.value, viewModel.theoryId)

        // The theory menu shows only when the screen was not opened from courses.
        fragment.binding?.theoryMenu?.isVisible = !fragment.args.fromCourses

        fragment.showRateUsDialog()
    }

    /**
     * The flag is saved first, so showRateUsDialog sees the app as reviewed. The dialog runs on
     * the UI thread, and nothing runs when the fragment has no activity.
     */
    override fun c(task: Task<Void>) {
        SharedPrefs.userReviewedApp = true
        fragment.activity?.runOnUiThread(fragment::showRateUsDialog)
    }

    override fun onError(throwable: Throwable) {
        // "showing_failed" is logged when the throwable has no message.
        fragment.viewModel.loadManagerDelegate?.logLoadFailure(throwable.message ?: "showing_failed")
    }
}
