/*
 * Emits one card-session results model into the view model's surveyChannel. The emit suspends
 * until the current subscribers receive the model, and the model is dropped when nobody is
 * collecting.
 */
package app.events

import ua.com.mivodex.cards.api.model.local.CardSessionResultsInfoModel

internal class CardResultsSendContinuation(
    private val viewModel: MainViewModel,
    private val model: CardSessionResultsInfoModel
) {
    suspend fun send() {
        viewModel.surveyChannel.emit(model)
    }
}
