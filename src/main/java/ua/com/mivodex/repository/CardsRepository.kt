/*
 * Exposes card-study network calls as suspend functions; each wraps one call in makeNetworkRequest
 * from Repository and returns its Resource. Both session creators use the same createSession call
 * and differ only in the request they build.
 */
package ua.com.mivodex.repository

import app.parcelable.StudyMode
import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod
import ua.com.mivodex.cards.api.model.reponse.CardSessionResponse
import ua.com.mivodex.cards.api.model.reponse.SaveRoundResponse
import ua.com.mivodex.cards.api.model.request.CreateCardSessionRequest
import ua.com.mivodex.cards.api.model.request.RoundCardDataRequestModel
import ua.com.mivodex.cards.api.model.request.SaveCardsStatusRequest
import ua.com.mivodex.models.request.ErrorRequestModel
import ua.com.mivodex.repository.base.Repository
import ua.com.mivodex.subject.api.Subject

object CardsRepository : Repository() {

    suspend fun createCardsSession(
        subjectId: Subject,
        method: AvailableCardsMethod,
        cardsCount: Int
    ): Resource<CardSessionResponse> = makeNetworkRequest {
        // Smart mode passes the method and card count and sets no theoryUid or isNew.
        createSession(subjectId.value, CreateCardSessionRequest(type = StudyMode.SMART, method = method, cardsCount = cardsCount))
    }

    suspend fun createTheoryCardsSession(
        subjectId: Subject,
        theoryUid: String,
        isNew: Boolean
    ): Resource<CardSessionResponse> = makeNetworkRequest {
        // Theory mode passes theoryUid and isNew instead of a method and count.
        createSession(
            subjectId.value,
            CreateCardSessionRequest(
                type = StudyMode.THEORY, theoryUid = theoryUid,
                isNew = isNew
            )
        )
    }

    suspend fun reportError(
        subjectName: String,
        errorMessage: String,
        cardId: String
    ): Resource<Unit> = makeNetworkRequest {
        // Unlike the other calls, this one takes the subject as a plain name string rather than a
        // Subject.
        reportCardError(subjectName, cardId, ErrorRequestModel(errorMessage))
    }

    suspend fun saveCardsSession(
        subjectId: Subject,
        sessionUid: String,
        cardsStatuses: Map<String, Boolean>
    ): Resource<SaveRoundResponse> = makeNetworkRequest {
        // Each map entry becomes one RoundCardDataRequestModel of key and flag, so {"a" to true,
        // "b" to false} sends two items, and an empty map sends an empty list.
        saveSessionResult(subjectId.value, sessionUid, SaveCardsStatusRequest(cardsStatuses.map { RoundCardDataRequestModel(it.key, it.value) }))
    }
}
