package cards.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.survey.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.mivodex.cards.api.model.item.CardUiModel
import ua.com.mivodex.cards.api.model.local.CardSessionResultsInfoModel
import ua.com.mivodex.cards.api.model.local.CardSessionShort
import ua.com.mivodex.cards.api.model.local.CardsSessionModel
import ua.com.mivodex.cards.api.model.local.CompletedRoundInfoModel
import ua.com.mivodex.repository.CardsRepository
import ua.com.mivodex.repository.prefs.SharedPrefs

/**
 * One card round. Three card slots (top, center, bottom) take the round's cards in turn: the slot
 * answered gets the card three places on. Once every card has an answer the round is saved.
 */
class CardsViewModel : BaseViewModel() {
    var session: CardsSessionModel? = null

    /** Answers by card-in-session uid: true for known. */
    @JvmField
    val answers = LinkedHashMap<String, Boolean>()

    /** Index of the card in the top slot; the center and bottom slots hold the next two. */
    @JvmField
    var cardIndex = 0

    /** The slot whose card is in front. */
    @JvmField
    var position = CardPosition.TOP

    @JvmField
    val uiState = MutableStateFlow<CourseDetailUiCollector>(Progress.INSTANCE)
    val cardsState get() = uiState
    val cardsReady = MutableLiveData<CardsReady>()
    val sessionFinished = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val cardsStatuses: Map<String, Boolean> get() = answers
    val currentIndex get() = cardIndex
    val currentPosition get() = position

    fun cards(): List<CardUiModel> = session?.cards.orEmpty()

    fun currentCards() = cardsReady.value ?: CardsReady(null, null, null, roundInfo())

    fun roundInfo() = CardSessionResultsInfoModel(answers.count { !it.value }, answers.count { it.value }, cards().size)

    fun resultsInfo() = roundInfo()

    fun setCards(cards: CardsReady) {
        cardsReady.value = cards
        uiState.value = cards
    }

    /** The round's first three cards; a round without cards ends at once. */
    fun updateState(state: CardsReady) {
        setCards(state)
        if (cards().isEmpty()) sessionFinished.tryEmit(Unit)
    }

    /** After each answer: when every card has one, the round goes to the server. */
    fun onCardsUpdated() {
        val session = session ?: return
        if (answers.size < session.cards.size) return
        uiState.value = Progress.INSTANCE
        val short = CardSessionShort(session.sessionUid, session.subjectId, answers.toMap())
        viewModelScope.launch {
            CardsRepository.saveCardsSession(session.subjectId, session.sessionUid, short.cardsStatuses).processResult(
                onResult = {
                    SharedPrefs.removeCardSession(short)
                    this@CardsViewModel.session = null
                    val result = it.round.calculatedResult
                    uiState.tryEmit(CardSessionSaved(
                        CompletedRoundInfoModel(session, CardSessionResultsInfoModel(result.notLearned, result.learned, result.max))
                    ))
                },
                onError = {
                    // The answers stay stored (onStop) and are resent later.
                    showErrorDialog(it) {}
                    uiState.tryEmit(MoveBack.INSTANCE)
                }
            )
        }
    }
}
