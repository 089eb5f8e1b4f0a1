package app.events

import app.survey.BaseViewModel

internal class EventSendContinuation(
    private val viewModel: MainViewModel,
    private val event: ToolbarEvent
) {
    /**
     * Goes to cardChannel, a separate flow from toolbarChannel even though both carry
     * ToolbarEvent.
     */
    suspend fun send() {
        BaseViewModel.emitCollected(viewModel.cardChannel, event)
    }
}
