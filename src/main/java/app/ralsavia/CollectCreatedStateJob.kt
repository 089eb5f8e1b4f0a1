/*
 * Collects the view model's settings states only while the fragment's lifecycle is at least
 * CREATED, restarting on re-entry, and passes each to the kind 0 collector, which drives loading,
 * dialogs and navigation.
 */
package app.ralsavia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import ua.com.mivodex.ui.screens.cards.settings.RalsaViaFragment

class CollectCreatedStateJob(
    private val fragment: RalsaViaFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = fragment.cardsSessionViewModel().settingsState
        val lifecycle = fragment.lifecycle
        val flowWithLifecycle = stateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
        val flowCollector = RalsaViaStateCollector(0, fragment)
        flowWithLifecycle.collect(flowCollector)
    }
}
