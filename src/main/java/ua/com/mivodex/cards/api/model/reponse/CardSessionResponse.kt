/*
 * Wraps a single session under the JSON key session.
 */
package ua.com.mivodex.cards.api.model.reponse

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CardSessionResponse(
	val session: CardSessionApiModel
) : Parcelable
