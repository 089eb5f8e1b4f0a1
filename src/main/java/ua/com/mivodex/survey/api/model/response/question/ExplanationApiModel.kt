/*
 * Describes an explanation by uid, with the JSON file key read into a nullable fileUrl, so an
 * explanation may have no file.
 */
package ua.com.mivodex.survey.api.model.response.question

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class ExplanationApiModel(
    val uid: String,
    @SerializedName("file") val fileUrl: String?,
) : Parcelable
