/*
 * Wraps the list of answers sent when a survey's responses are saved.
 */
package ua.com.mivodex.survey.api.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveSurveyAnswersRequest(
    val answers: List<SurveyAnswerToSaveModel>,
) : Parcelable
