/*
 * Carries five UTM campaign strings and flattens them into a Parcel. writeToParcel writes source,
 * medium, campaign, term and content in that order, and createFromParcel reads them back in the
 * same order. Changing either order alone silently mixes the fields, and a null string read fails
 * at the !! assertion.
 */
package ua.com.mivodex.models.request

import android.os.Parcel
import android.os.Parcelable

data class UtmRequest(
    val source: String,
    val medium: String,
    val campaign: String,
    val term: String,
    val content: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UtmRequest> {
        override fun createFromParcel(parcel: Parcel): UtmRequest = UtmRequest(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<UtmRequest?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(medium)
        parcel.writeString(campaign)
        parcel.writeString(term)
        parcel.writeString(content)
    }
}
