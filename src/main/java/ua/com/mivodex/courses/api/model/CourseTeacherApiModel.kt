/*
 * Describes a course teacher as received from the API, including nested photo, subject and
 * social-network models, and serializes all of it into one Parcel.
 */
package ua.com.mivodex.courses.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as WireName

import app.parcelable.ModelCreator

import ua.com.mivodex.subject.api.Subject

data class CourseTeacherApiModel(
    val uid: String,
    val name: String,
    val bio: String,
    val photo: TeacherPhotosApiModel,
    @WireName("subject_code") val subject: Subject,
    @WireName("video") val videoPresentation: String,
    @WireName("social_networks") val socialNetworks: SocialNetworksApiModel,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelCreator(26) as Parcelable.Creator<CourseTeacherApiModel>
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(name)
        parcel.writeString(bio)
        // Written inline with no class-name header, unlike subject below, so the reader must know
        // to rebuild photo and social networks directly from the fields that follow.
        photo.writeToParcel(parcel, flags)
        parcel.writeParcelable(subject, flags)
        parcel.writeString(videoPresentation)
        socialNetworks.writeToParcel(parcel, flags)
    }
}
