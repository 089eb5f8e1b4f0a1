/*
 * One answer to save: the survey question's uid, sent under the JSON key "uid", with its answer as
 * a string.
 */
package ua.com.mivodex.survey.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyAnswerToSaveModel(
    @SerializedName("uid") val surveyQuestionUid: String,
    val answer: String,
) : Parcelable
