/*
 * Holds the cards settings screen's state stream and starts card sessions. Each session request
 * runs as an action object in the view model's scope, posts Loading, then hands the repository
 * result to handleCardSessionResult or processError. handleCardSessionResult maps the response to
 * ResumedState or CreatedState and emits it through postEvent into settingsState, which the
 * fragment collects.
 */
package app.ralsavia

import androidx.lifecycle.viewModelScope
import app.survey.BaseViewModel
import app.tracking.EventTracker
import app.theory.cache.CacheStore
import app.util.toModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ua.com.mivodex.cards.api.model.local.CardsSessionStatus
import ua.com.mivodex.cards.api.model.reponse.CardSessionResponse
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.repository.base.Repository
import ua.com.mivodex.ui.screens.cards.settings.CardsSettingsState

class CardsSessionViewModel : BaseViewModel() {

    /**
     * This flow has no replay, so a state emitted while no collector is active is dropped rather
     * than delivered later.
     */
    val settingsState = MutableSharedFlow<CardsSettingsState>()

    init {
        scope.launch { CacheStore().saveCard() }
    }

    /** Logs a session start when [isTheory] is set and a resume otherwise, then requests the theory cards session. */
    fun startSession(subject: Subject, name: String, isTheory: Boolean) {
        if (isTheory) {
            EventTracker.logCardsEvent("card_session_start", name, null, null, subject)
        } else {
            EventTracker.logCardsEvent("card_session_resume", name, null, null, subject)
        }
        // isTheory is passed on to the repository as its resume flag.
        scope.launch(block = StartTheorySessionAction(this@CardsSessionViewModel, subject, name, isTheory))
    }

    /** Errors reach the screen's dialog on the main thread. */
    fun processError(error: Repository.Resource.MivoDexError) {
        viewModelScope.launch { showErrorDialog(error) {} }
    }

    fun postEvent(event: CardsSettingsState) {
        viewModelScope.launch(block = CollectCardsStateAction(this@CardsSessionViewModel, event))
    }

    fun handleCardSessionResult(response: CardSessionResponse) {
        val status = response.session.status
        val model = response.toModel()
        // STARTED marks an unfinished session, which the collector turns into a proceed dialog;
        // any other status becomes CreatedState and goes to handleSession.
        if (status == CardsSessionStatus.STARTED) {
            postEvent(
                CardsSettingsState.ResumedState(model)
            )
        } else {
            postEvent(
                CardsSettingsState.CreatedState(model)
            )
        }
    }
}
