/*
 * Describes one answer option whose values field holds more options of the same type, so options
 * can nest as a tree.
 */
package ua.com.mivodex.survey.api.model.response.question

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Only marker is non-null, and the img key fills imageUrl.
 */
@Parcelize
data class AnswerOptionApiModel(
    @SerializedName("img") val imageUrl: String?,
    val text: String?,
    val marker: String,
    val title: String?,
    val values: List<AnswerOptionApiModel>?,
) : Parcelable
