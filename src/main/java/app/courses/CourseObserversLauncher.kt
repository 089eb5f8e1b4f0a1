/*
 * Starts three sibling coroutines in the receiver scope that feed the course detail screen. One
 * runs CourseStateCollectCoroutine, one collects eventFlow into CourseStateCollector, and one
 * passes each courseState value to showCourse. All three run concurrently and are cancelled
 * together with the scope.
 */
package app.courses

import androidx.lifecycle.Lifecycle

import com.google.android.play.core.assetpacks.p0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.mivodex.ui.screens.courses.details.CourseDetailFragment

internal inline fun CoroutineScope.launchObservers(
    fragment: CourseDetailFragment,
) {
    launch { CourseStateCollectCoroutine(fragment)() }
    launch {
        fragment.run {
            // Collect only while the fragment is resumed.
            p0_2.f(viewModel.eventFlow, lifecycle, Lifecycle.State.RESUMED)
                .collect(CourseStateCollector(fragment, 1))
        }
    }
    launch {
        fragment.run {
            p0_2.f(viewModel.courseState, lifecycle, Lifecycle.State.RESUMED)
                .collect { fragment.showCourse(it) }
        }
    }
}
