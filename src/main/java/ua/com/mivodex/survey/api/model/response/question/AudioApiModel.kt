/*
 * Describes an audio item by uid and title, with the JSON file key read into fileUrl. All three
 * fields are non-null.
 */
package ua.com.mivodex.survey.api.model.response.question

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class AudioApiModel(
    val uid: String,
    val title: String,
    @SerializedName("file") val fileUrl: String,
) : Parcelable
