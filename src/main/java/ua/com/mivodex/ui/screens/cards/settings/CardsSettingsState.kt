package ua.com.mivodex.ui.screens.cards.settings

import ua.com.mivodex.cards.api.model.local.CardsSessionModel

/** The card settings screen's states: a session being created, created, an unfinished one found, the first-time guide. */
sealed class CardsSettingsState {
    object Loading : CardsSettingsState()
    class CreatedState(val model: CardsSessionModel) : CardsSettingsState()
    class ResumedState(val model: CardsSessionModel) : CardsSettingsState()
    object ShowFtue : CardsSettingsState()
}
