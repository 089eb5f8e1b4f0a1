/*
 * Result of one round: its number, the calculated tally, and the session returned alongside it.
 */
package ua.com.mivodex.cards.api.model.reponse

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundInfoApiModel(
	@SerializedName("round_number") val roundNumber: Int,
	@SerializedName("calculated_result") val calculatedResult: RoundCalculationApiModel,
	val session: CardSessionApiModel
) : Parcelable
