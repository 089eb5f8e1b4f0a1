/*
 * Holds one piece of card content: a string value with optional width and height.
 */
package ua.com.mivodex.cards.api.model.reponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardContentApiModel(
    val value: String,
    val width: Int?,
    val height: Int?
) : Parcelable
