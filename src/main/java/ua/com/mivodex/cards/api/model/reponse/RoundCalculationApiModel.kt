/*
 * Round tally read from JSON: max plus the learned and not-learned counts, with learned taken from
 * the is_leaned key.
 */
package ua.com.mivodex.cards.api.model.reponse

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundCalculationApiModel(
	val max: Int,
	@SerializedName("is_leaned") val learned: Int,
	@SerializedName("not_learned") val notLearned: Int
) : Parcelable
