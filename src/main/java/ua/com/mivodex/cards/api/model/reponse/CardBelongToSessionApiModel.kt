/*
 * Links a card to a session as Gson reads it from JSON, wrapping the full CardApiModel with
 * per-session progress; created_at and updated_at arrive as Long numbers.
 */
package ua.com.mivodex.cards.api.model.reponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as WireName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardBelongToSessionApiModel(
    val uid: String,
    val number: Int,
    @WireName("number_of_rounds")
    val numberOfRounds: Int,
    @WireName("is_learned")
    val isLearned: Boolean,
    val card: CardApiModel,
    @WireName("created_at")
    val createdAt: Long,
    @WireName("updated_at")
    val updatedAt: Long
): Parcelable
