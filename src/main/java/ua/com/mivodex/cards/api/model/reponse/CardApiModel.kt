/*
 * Mirrors one card as Gson reads it from JSON, mapping snake_case keys to fields; the back side
 * and extra attributes may be null.
 */
package ua.com.mivodex.cards.api.model.reponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as WireName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardApiModel(
    val uid: String,
    @WireName("front_side")
    val frontSide: List<CardSideApiModel>,
    @WireName("back_side")
    val backSide: List<CardSideApiModel>?,
    val priority: Int,
    @WireName("json_attributes")
    val additionalAttributes: AdditionalCardParametersApiMode?,
) : Parcelable
