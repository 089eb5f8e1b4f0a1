/*
 * Premium flag plus an expiration value taken from JSON key expiration_date, which may be null, so
 * callers must check it before use.
 */
package ua.com.mivodex.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumStatusModel(
    val status: Boolean,
    @SerializedName("expiration_date")
    val expirationDateSeconds: Long?,
) : Parcelable
