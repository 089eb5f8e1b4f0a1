/*
 * Wraps a list of surveys under the surveys key and is Parcelable through Parcelize.
 */
package ua.com.mivodex.survey.api.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveysHistoryResponseApiModel(
    val surveys: List<SurveyResponseApiModel>,
) : Parcelable
