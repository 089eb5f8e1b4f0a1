/*
 * Maps a card session response to the screen model card by card, turning a null card list into an
 * empty one and copying subject, uid and conditions through.
 */
package app.util

import ua.com.mivodex.cards.api.model.item.CardUiModel
import ua.com.mivodex.cards.api.model.local.CardSessionConditionsModel
import ua.com.mivodex.cards.api.model.local.CardsSessionModel
import ua.com.mivodex.cards.api.model.reponse.CardSessionResponse

/** The server's session as the card screens show it. */
fun CardSessionResponse.toModel() = CardsSessionModel(
    session.subject,
    session.uid,
    session.cards.orEmpty().map {
        // A null or empty back side becomes null; the front side is always converted.
        CardUiModel(it.uid, it.card.uid, it.card.backSide?.takeIf { side -> side.isNotEmpty() }?.toCardContentModel(), it.card.frontSide.toCardContentModel(), it.isLearned)
    },
    session.conditions.let { CardSessionConditionsModel(it.cardsCount, it.method, it.theoryUid) }
)
