/*
 * Holds a lecture's media sources, two video links and a stream, any of which may be absent, and
 * writes them to a Parcel as nullable strings.
 */
package ua.com.mivodex.courses.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as WireName

import app.parcelable.ModelCreator

data class LectureApiModel(
    val video: String?,
    @WireName("video_2") val video2: String?,
    val stream: String?,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelCreator(28) as Parcelable.Creator<LectureApiModel>
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Swapping any two of these writes swaps their values on read.
        parcel.writeString(video)
        parcel.writeString(video2)
        parcel.writeString(stream)
    }
}
