/*
 * Requests a theory cards session for one theory name, posting Loading first, then routes the
 * outcome like the general session action.
 */
package app.ralsavia

import kotlinx.coroutines.CoroutineScope
import ua.com.mivodex.repository.CardsRepository
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.ui.screens.cards.settings.CardsSettingsState

class StartTheorySessionAction(
    private val viewModel: CardsSessionViewModel,
    private val subject: Subject,
    private val theoryName: String,
    private val resume: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.postEvent(CardsSettingsState.Loading)
        val result = CardsRepository.createTheoryCardsSession(subject, theoryName, resume)
        // The kind 1 handler and the theory error handler end in the same view model methods as
        // the general path.
        result.processResult(
            CardSessionResultHandler(1, viewModel),
            ProcessTheoryErrorHandler(viewModel)
        )
    }
}
