/*
 * Launches two concurrent coroutines in the given scope, one running CollectCreatedStateJob and
 * one running CollectResumedStateJob; cancelling the scope cancels both.
 */
package app.ralsavia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.mivodex.ui.screens.cards.settings.RalsaViaFragment

internal class RalsaViaObserverCoroutine(
    private val scope: CoroutineScope,
    private val fragment: RalsaViaFragment
) {
    operator fun invoke() {
        scope.launch { CollectCreatedStateJob(fragment)(this) }
        scope.launch { CollectResumedStateJob(fragment)(this) }
    }
}
