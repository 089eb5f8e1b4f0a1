/*
 * Starts five coroutines in the given scope. Each one passes a view model flow or channel, the
 * activity lifecycle and a minimum lifecycle state to p0_2.f, then collects the result into a
 * collector built with the activity and an index.
 */
package app.events

import androidx.lifecycle.Lifecycle
import app.datastore.UiStateCollector as ActivityEventCollector
import app.events.MainActivityEventCollector as ActivityFlowCollector
import com.google.android.play.core.assetpacks.p0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asSharedFlow
import ua.com.mivodex.ui.main.MainActivity

class CollectorLauncher(private val scope: CoroutineScope, private val activity: MainActivity) {
    /**
     * Each call launches five new coroutines, and their lifetime is tied to scope.
     */
    fun launchCollectors() {
        scope.launch {
            // The toolbar state and discount store streams use RESUMED, and the other three use
            // STARTED.
            p0_2.f(activity.viewModel.toolbarState, activity.lifecycle, Lifecycle.State.RESUMED).collect(ActivityFlowCollector(activity, 0))
        }

        scope.launch {
            p0_2.f(activity.viewModel.discountStore.flow.asSharedFlow(), activity.lifecycle, Lifecycle.State.RESUMED).collect(ActivityFlowCollector(activity, 1))
        }

        scope.launch {
            p0_2.f(activity.viewModel.resultChannel, activity.lifecycle, Lifecycle.State.STARTED).collect(ActivityFlowCollector(activity, 2))
        }

        scope.launch {
            // This is the only stream sent to the aliased UiStateCollector. Its index 2 is
            // separate from ActivityFlowCollector's index 2 because the classes differ.
            p0_2.f(activity.viewModel.guideFlow.flow, activity.lifecycle, Lifecycle.State.STARTED).collect(ActivityEventCollector(activity, 2))
        }

        scope.launch {
            p0_2.f(activity.viewModel.surveyChannel, activity.lifecycle, Lifecycle.State.STARTED).collect(ActivityFlowCollector(activity, 3))
        }
    }
}
