/*
 * Routes each card session response to the view model, which maps it to a settings state.
 */
package app.ralsavia

import ua.com.mivodex.cards.api.model.reponse.CardSessionResponse

/** Passes a card session response on to [CardsSessionViewModel.handleCardSessionResult]. */
class CardSessionResultHandler(private val kind: Int, private val viewModel: CardsSessionViewModel) :
    (CardSessionResponse) -> Unit {

    override fun invoke(response: CardSessionResponse) {
        // Kind 0 (general sessions) and any other kind (theory sessions) are handled identically.
        when (kind) {
            0 -> viewModel.handleCardSessionResult(response)
            else -> viewModel.handleCardSessionResult(response)
        }
    }
}
