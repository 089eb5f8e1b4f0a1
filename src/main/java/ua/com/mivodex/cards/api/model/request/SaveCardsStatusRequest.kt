/*
 * Groups per-card learned results under the key round for one save request.
 */
package ua.com.mivodex.cards.api.model.request

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveCardsStatusRequest(
    val round: List<RoundCardDataRequestModel>
) : Parcelable
