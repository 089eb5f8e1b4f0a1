/*
 * Holds one survey as Gson decodes it from JSON and makes it Parcelable through Parcelize so it
 * can pass between Android components. SerializedName maps the snake_case keys, and the conditions
 * key fills additionalData.
 */
package ua.com.mivodex.survey.api.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ua.com.mivodex.subject.api.Subject

import com.google.gson.annotations.SerializedName

/**
 * commonCalculatedResult and surveyQuestions are nullable, so callers must handle both being
 * absent.
 */
@Parcelize
data class SurveyResponseApiModel(
    val uid: String,
    val subject: Subject,
    val type: SurveyType,
    val status: SurveyStatus,
    @SerializedName("conditions") val additionalData: SurveyAdditionalDataApiModel,
    @SerializedName("common_calculated_result") val commonCalculatedResult: CommonCalculatedResultApiModel?,
    @SerializedName("created_at") val createdAt: Long,
    @SerializedName("updated_at") val updatedAt: Long,
    @SerializedName("survey_questions") val surveyQuestions: List<SurveyQuestionApiModel>?,
) : Parcelable
