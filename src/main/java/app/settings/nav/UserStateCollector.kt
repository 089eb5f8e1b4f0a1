/*
 * Emits one SubscriptionRequest into the settings view model's event flow, after casting that flow
 * to a MutableSharedFlow of requests.
 */
package app.settings.nav

import flows.emitCollected
import kotlinx.coroutines.flow.MutableSharedFlow

class UserStateCollector(
    private val viewModel: SettingsEvents,
    private val request: SubscriptionRequest,
) {
    suspend fun run() {
        emitCollected(viewModel.events as MutableSharedFlow<SubscriptionRequest>, request)
    }
}
