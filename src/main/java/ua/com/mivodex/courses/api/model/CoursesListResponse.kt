/*
 * Wraps the API's course list so it can be passed as a Parcelable.
 */
package ua.com.mivodex.courses.api.model

import android.os.Parcel
import android.os.Parcelable

import app.parcelable.ModelCreator

data class CoursesListResponse(
    val courses: List<CourseApiModel>,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelCreator(27) as Parcelable.Creator<CoursesListResponse>
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size is written first so a reader knows how many entries follow; an empty list
        // writes only 0.
        parcel.writeInt(courses.size)
        courses.forEach { parcel.writeParcelable(it, flags) }
    }
}
