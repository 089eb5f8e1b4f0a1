/*
 * Groups a subject, session uid, cards and session conditions into one Parcelable value that
 * Android components can pass as a whole.
 */
package ua.com.mivodex.cards.api.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.mivodex.cards.api.model.item.CardUiModel
import ua.com.mivodex.subject.api.Subject

@Parcelize
data class CardsSessionModel(
    val subjectId: Subject,
    val sessionUid: String,
    val cards: List<CardUiModel>,
    val conditions: CardSessionConditionsModel,
) : Parcelable
