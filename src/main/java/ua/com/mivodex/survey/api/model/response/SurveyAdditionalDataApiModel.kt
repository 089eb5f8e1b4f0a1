/*
 * Parcelable optional survey data (theory, section, question type and subtype), read from
 * snake_case JSON keys.
 */
package ua.com.mivodex.survey.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ua.com.mivodex.survey.api.model.response.question.QuestionSubtype
import ua.com.mivodex.survey.api.model.response.question.QuestionType

/**
 * Every field is nullable, so callers must handle any of them being absent from the response.
 */
@Parcelize
data class SurveyAdditionalDataApiModel(
    @SerializedName("theory_uid") val theoryUid: String?,
    @SerializedName("section_uid") val sectionUid: String?,
    @SerializedName("question_type") val questionType: QuestionType?,
    @SerializedName("question_subtype") val questionSubtype: QuestionSubtype?,
) : Parcelable
