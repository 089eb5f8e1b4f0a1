package app.theory.cache

import ua.com.mivodex.repository.CardsRepository
import ua.com.mivodex.repository.prefs.SharedPrefs

/** Rounds whose answers were kept when the round screen stopped before the round was saved. */
class CacheStore {
    /** Sends each kept round to the server; a round the server took is no longer kept. */
    suspend fun saveCard() {
        for (session in SharedPrefs.savedCardSessions) {
            CardsRepository.saveCardsSession(session.subjectId, session.sessionUid, session.cardsStatuses)
                .processResult(onResult = { SharedPrefs.removeCardSession(session) })
        }
    }
}
