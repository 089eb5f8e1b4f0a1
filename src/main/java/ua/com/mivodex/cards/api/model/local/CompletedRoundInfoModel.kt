/*
 * Pairs a card session with its results info as one Parcelable value, so both travel together.
 */
package ua.com.mivodex.cards.api.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompletedRoundInfoModel(
    val sessionModel: CardsSessionModel,
    val cardSessionResultsInfoModel: CardSessionResultsInfoModel
) : Parcelable
