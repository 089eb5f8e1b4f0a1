/*
 * Maps JSON key free_available_rounds_count to availableRounds, the only field, and lets it travel
 * as a Parcelable.
 */
package ua.com.mivodex.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserCardsStatus(
    @SerializedName("free_available_rounds_count")
    val availableRounds: Int,
) : Parcelable
