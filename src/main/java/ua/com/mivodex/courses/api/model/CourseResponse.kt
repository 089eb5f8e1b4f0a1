/*
 * Wraps a single course from the API response so it can be passed as a Parcelable.
 */
package ua.com.mivodex.courses.api.model

import android.os.Parcel
import android.os.Parcelable

import app.parcelable.ModelCreator

data class CourseResponse(
    val course: CourseApiModel,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelCreator(25) as Parcelable.Creator<CourseResponse>
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable also records the class name, letting the nested course be rebuilt by its
        // type.
        parcel.writeParcelable(course, flags)
    }
}
