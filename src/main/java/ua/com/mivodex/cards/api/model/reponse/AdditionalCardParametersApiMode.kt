/*
 * Holds extra card options that Gson reads from JSON, with the bilateral flag taken from the
 * "bilateral" key.
 */
package ua.com.mivodex.cards.api.model.reponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as WireName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalCardParametersApiMode(
    @WireName("bilateral")
    val bilateral: Boolean,
) : Parcelable
