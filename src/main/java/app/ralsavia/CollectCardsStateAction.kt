/*
 * Emits one cards settings state into the view model's settingsState; with no active collector the
 * state is lost, since the flow has no replay.
 */
package app.ralsavia

import app.survey.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import ua.com.mivodex.ui.screens.cards.settings.CardsSettingsState

class CollectCardsStateAction(
    private val viewModel: CardsSessionViewModel,
    private val state: CardsSettingsState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dataFlow = viewModel.settingsState
        dataFlow.emit(state)
    }
}
