/*
 * Request body for starting a card study session, sent as JSON through Gson and parcelable so it
 * can be passed between Android components.
 */
package ua.com.mivodex.cards.api.model.request

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import app.parcelable.StudyMode

import com.google.gson.annotations.SerializedName as WireName

import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod

/**
 * Only type is required; the other fields default to null, so callers can leave them unset.
 */
@Parcelize
data class CreateCardSessionRequest(
    val type: StudyMode,
    val method: AvailableCardsMethod? = null,
    @field:WireName("cards_count") val cardsCount: Int? = null,
    @field:WireName("theory_uid") val theoryUid: String? = null,
    @field:WireName("is_new") val isNew: Boolean? = null,
) : Parcelable
