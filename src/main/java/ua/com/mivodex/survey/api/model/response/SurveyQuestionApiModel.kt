package ua.com.mivodex.survey.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ua.com.mivodex.survey.api.model.response.question.QuestionApiModel

@Parcelize
data class SurveyQuestionApiModel(
    val uid: String,
    val answer: String?,
    @SerializedName("calculated_result") val calculatedResult: SurveyQuestionCalculatedResult?,
    val number: Int,
    val question: QuestionApiModel,
) : Parcelable {
    /**
     * Whether the question was scored in full, or null when it can't be judged
     * (no correct answer, no result, or no answer unless [allowUnanswered] is set).
     */
    fun isRight(allowUnanswered: Boolean): Boolean? {
        val correctAnswer = question.correctAnswer
        // With allowUnanswered, a missing answer still falls through to the calculated result.
        if (correctAnswer == null || (!allowUnanswered && answer == null)) return null

        // Local copy lets the nullable property smart-cast.
        val calculatedResult = calculatedResult
        return if (calculatedResult != null) {
            // Full marks only: max 3, right 2 gives false; max 0, right 0 gives true.
            calculatedResult.max == calculatedResult.right
        } else {
            null
        }
    }
}
