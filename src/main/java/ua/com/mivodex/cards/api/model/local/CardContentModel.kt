/*
 * Parcelable content for one card side: optional top and bottom text, an image URL and its size,
 * all defaulting to null.
 */
package ua.com.mivodex.cards.api.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardContentModel(
    val topText: String? = null,
    val bottomText: String? = null,
    val imageUrl: String? = null,
    val width: Int? = null,
    val height: Int? = null
) : Parcelable
