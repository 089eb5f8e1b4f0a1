/*
 * Collects the courses view model's state into a StateCollector only while the fragment is at
 * least resumed. Collection stops when the fragment falls below that state and restarts on resume.
 */
package app.courses.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.cards.StateCollector
import ua.com.mivodex.ui.screens.courses.CoursesFragment

internal class LifecycleCoursesCollector(private val fragment: CoursesFragment) {

    suspend operator fun invoke() {
        val viewModel = fragment.viewModelLazy.value
        viewModel.state.flowWithLifecycle(
            fragment.lifecycle,
            Lifecycle.State.RESUMED,
        ).collect(StateCollector(fragment, 7))
    }
}
