/*
 * Collects the main view model's card channel only while the fragment is RESUMED, stopping below
 * it, and passes each item to the kind 1 collector, which refreshes views on ProfileUpdated.
 */
package app.ralsavia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import ua.com.mivodex.ui.screens.cards.settings.RalsaViaFragment

class CollectResumedStateJob(
    private val fragment: RalsaViaFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = fragment.mainViewModel.cardChannel
        val lifecycle = fragment.lifecycle
        val flowWithLifecycle = events.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
        val flowCollector = RalsaViaStateCollector(1, fragment)
        flowWithLifecycle.collect(flowCollector)
    }
}
