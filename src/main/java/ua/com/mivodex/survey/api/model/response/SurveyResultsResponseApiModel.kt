/*
 * Wraps a single survey under the survey key and is Parcelable through Parcelize.
 */
package ua.com.mivodex.survey.api.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyResultsResponseApiModel(
    val survey: SurveyResponseApiModel,
) : Parcelable
