/*
 * Reports one card's result in a round, with isLearned sent under the key is_learned.
 */
package ua.com.mivodex.cards.api.model.request

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as WireName

@Parcelize
data class RoundCardDataRequestModel(
    val uid: String,
    @field:WireName("is_learned") val isLearned: Boolean,
) : Parcelable
