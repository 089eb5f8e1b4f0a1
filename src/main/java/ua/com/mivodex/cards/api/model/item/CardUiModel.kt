/*
 * Parcelable card for the UI, keyed by session and card uid; the back may be null and learned
 * defaults to null.
 */
package ua.com.mivodex.cards.api.model.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.mivodex.cards.api.model.local.CardContentModel

@Parcelize
data class CardUiModel(
    val cardSessionUid: String,
    val cardUid: String,
    val back: CardContentModel?,
    val front: CardContentModel,
    val learned: Boolean? = null
) : Parcelable
