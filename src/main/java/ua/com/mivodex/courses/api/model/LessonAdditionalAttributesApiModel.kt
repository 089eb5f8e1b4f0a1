/*
 * Holds the per-lesson flags for free access and test status, and parcels them as two integers.
 */
package ua.com.mivodex.courses.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as WireName

import app.parcelable.ModelCreator

data class LessonAdditionalAttributesApiModel(
    @WireName("free_available") val free: Boolean,
    @WireName("is_test") val isTest: Boolean,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelCreator(29) as Parcelable.Creator<LessonAdditionalAttributesApiModel>
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go out as 1 for true and 0 for false, free first and then isTest.
        parcel.writeInt(if (free) 1 else 0)
        parcel.writeInt(if (isTest) 1 else 0)
    }
}
