/*
 * Pairs one card side's content with its CardContentType, which tells readers how to interpret
 * data.
 */
package ua.com.mivodex.cards.api.model.reponse

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ua.com.mivodex.cards.api.model.local.CardContentType

@Parcelize
data class CardSideApiModel(
	val data: CardContentApiModel,
	val type: CardContentType
) : Parcelable
