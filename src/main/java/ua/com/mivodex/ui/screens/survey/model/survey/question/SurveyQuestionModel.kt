/*
 * Parcelable entry for one survey question: the user's answer and whether it was right (both may
 * be null), its number, and the question model, whose type it passes on.
 */
package ua.com.mivodex.ui.screens.survey.model.survey.question

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.mivodex.survey.api.model.response.question.QuestionType

@Parcelize
data class SurveyQuestionModel(
    val surveyQuestionUid: String,
    val userAnswer: String?,
    val isRight: Boolean?,
    val number: Int,
    val questionModel: QuestionModel
) : Parcelable {
    val questionType: QuestionType? get() = questionModel.questionType
}
