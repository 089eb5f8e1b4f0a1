/*
 * Requests a general cards session using the saved method and amount, posting Loading first so the
 * screen shows progress.
 */
package app.ralsavia

import kotlinx.coroutines.CoroutineScope
import ua.com.mivodex.repository.CardsRepository
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.ui.screens.cards.settings.CardsSettingsState

class StartCardsSessionAction(
    private val viewModel: CardsSessionViewModel,
    private val subject: Subject
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.postEvent(CardsSettingsState.Loading)
        val method = SharedPrefs.savedCardsMethod
        val amount = SharedPrefs.savedCardsAmount
        val amountValue = amount.amount
        // The amount is sent as the bare number taken from the saved amount object.
        val result = CardsRepository.createCardsSession(subject, method, amountValue)
        // Success goes to handleCardSessionResult through kind 0, failure to processError.
        result.processResult(
            CardSessionResultHandler(0, viewModel),
            ProcessErrorHandler(viewModel)
        )
    }
}
