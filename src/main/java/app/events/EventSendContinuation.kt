/*
 * Sends one toolbar event into the view model's cardChannel through emitCollected.
 */
package app.events

import flows.emitCollected

internal class EventSendContinuation(
    private val viewModel: MainViewModel,
    private val event: ToolbarEvent
) {
    suspend fun send() {
        emitCollected(viewModel.cardChannel, event)
    }
}
