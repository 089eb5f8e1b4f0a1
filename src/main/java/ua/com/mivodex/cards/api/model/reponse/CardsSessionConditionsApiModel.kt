/*
 * Holds the conditions a session was set up with; all three fields are nullable, so each may be
 * missing and readers must null-check them.
 */
package ua.com.mivodex.cards.api.model.reponse

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod

@Parcelize
data class CardsSessionConditionsApiModel(
	@SerializedName("cards_count") val cardsCount: Int?,
	val method: AvailableCardsMethod?,
	@SerializedName("theory_uid") val theoryUid: String?
) : Parcelable
