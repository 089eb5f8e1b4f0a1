/*
 * Holds the optional promo media and caption texts of a course, each nullable because the JSON may
 * omit them, and writes them to a Parcel as three strings.
 */
package ua.com.mivodex.courses.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as WireName

import app.parcelable.ModelCreator

data class CoursePromoApiModel(
    val video: String?,
    @WireName("bottom_text") val bottomText: String?,
    @WireName("center_text") val centerText: String?,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelCreator(24) as Parcelable.Creator<CoursePromoApiModel>
    }

    override fun describeContents() = 0

    /**
     * This order is the wire layout that the CREATOR must read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(video)
        parcel.writeString(bottomText)
        parcel.writeString(centerText)
    }
}
