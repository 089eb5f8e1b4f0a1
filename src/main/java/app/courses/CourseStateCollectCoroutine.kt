/*
 * Passes the view model's surveyState, the fragment's lifecycle and RESUMED to p0_2.f, then
 * collects the returned flow with a kind-0 CourseStateCollector that renders each state.
 */
package app.courses

import androidx.lifecycle.Lifecycle
import com.google.android.play.core.assetpacks.p0_2
import ua.com.mivodex.ui.screens.courses.details.CourseDetailFragment

class CourseStateCollectCoroutine(private val fragment: CourseDetailFragment) {

    suspend operator fun invoke() {
        val flow = p0_2.f(fragment.viewModel.surveyState, fragment.lifecycle, Lifecycle.State.RESUMED)
        val collector = CourseStateCollector(fragment, 0)
        flow.collect(collector)
    }
}
