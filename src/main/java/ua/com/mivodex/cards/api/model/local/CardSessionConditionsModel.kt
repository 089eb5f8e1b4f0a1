/*
 * Parcelable set of session settings (card count, method and theory uid), each of which may be
 * null.
 */
package ua.com.mivodex.cards.api.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardSessionConditionsModel(
    val cardsCount: Int?,
    val method: AvailableCardsMethod?,
    val theoryUid: String?
) : Parcelable
