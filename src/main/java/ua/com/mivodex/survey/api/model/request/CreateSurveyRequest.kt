/*
 * Request body for creating a survey, parcelable so it can pass between Android components and
 * sent as JSON under snake_case key names.
 */
package ua.com.mivodex.survey.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ua.com.mivodex.survey.api.model.response.SurveyType
import ua.com.mivodex.survey.api.model.response.question.QuestionSubtype
import ua.com.mivodex.survey.api.model.response.question.QuestionType

/**
 * Only type and isNew must be given; the section, theory and question filters default to null when
 * omitted.
 */
@Parcelize
class CreateSurveyRequest(
    val type: SurveyType,
    @SerializedName("section_uid") val sectionUid: String? = null,
    @SerializedName("theory_uid") val theoryUid: String? = null,
    @SerializedName("question_type") val questionType: QuestionType? = null,
    @SerializedName("question_subtype") val questionSubtype: QuestionSubtype? = null,
    @SerializedName("is_new") val isNew: Boolean,
) : Parcelable
