/*
 * Holds extra course settings that the course model reads from json_attributes; chatLink comes
 * from telegram_chat_link and may be null.
 */
package ua.com.mivodex.courses.api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as WireName

@Parcelize
data class CourseAdditionalParametersApiModel(
    @field:WireName("telegram_chat_link") val chatLink: String?,
) : Parcelable
