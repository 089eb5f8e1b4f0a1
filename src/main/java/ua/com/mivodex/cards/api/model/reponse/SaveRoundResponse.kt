/*
 * Wraps the saved round under the JSON key round.
 */
package ua.com.mivodex.cards.api.model.reponse

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveRoundResponse(
	val round: RoundInfoApiModel
) : Parcelable
