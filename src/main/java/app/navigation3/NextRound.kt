/*
 * Starts a cards session for the CardsViewModel. It logs the start, tells the screen a request is
 * in progress, then runs the request on the view model's scope. Success spends a round for users
 * without a subscription and emits Started with the session. Failure emits Failed and a message.
 */
package app.navigation3

import androidx.lifecycle.viewModelScope
import app.survey.BaseViewModel
import app.tracking.EventTracker
import app.util.toModel
import kotlinx.coroutines.launch
import ua.com.mivodex.MivoDex
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.local.AvailableCardsAmount
import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod
import ua.com.mivodex.repository.CardsRepository
import ua.com.mivodex.repository.base.Repository
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.Subject

/** Asks the server for the next session; without premium it spends a round, as the settings screen does. */
fun CardsViewModel.nextRound(method: AvailableCardsMethod?, theoryUid: String?, cardsCount: Int?, subject: Subject) {
    // Logged before the request, so a failed session is counted as a start too.
    EventTracker.logCardsEvent("card_session_start", theoryUid, cardsCount, method, subject)
    emitEvent(ProgressEvent.INSTANCE)
    viewModelScope.launch {
        // A theoryUid takes precedence, and then method and cardsCount are ignored. Without one,
        // missing values default to LEARNING and AMOUNT_20.
        val result = if (theoryUid != null) CardsRepository.createTheoryCardsSession(subject, theoryUid, true)
        else CardsRepository.createCardsSession(subject, method ?: AvailableCardsMethod.LEARNING, cardsCount ?: AvailableCardsAmount.AMOUNT_20.amount)
        // A round is spent only on success. The error message is the API's own text; other errors,
        // or an API error without text, show the generic unknown-error title.
        result.processResult(
            onResult = {
                if (!BaseViewModel.isSubscribed()) SharedPrefs.availableCardRounds -= 1
                state.tryEmit(CardsViewModel.State.Started(it.toModel()))
            },
            onError = {
                state.tryEmit(CardsViewModel.State.Failed)
                val message = (it as? Repository.Resource.MivoDexError.ApiError)?.errorMessage
                events.tryEmit(CardsViewModel.Event.Message(message ?: MivoDex.instance.getString(R.string.unknown_error_dialog_title)))
            }
        )
    }
}
