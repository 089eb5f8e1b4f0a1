/*
 * Holds a parcelable survey and derives its display title and the description for each question.
 * The section and theory lookups read the lists of the first question and match them against the
 * uids in additionalData. Because of this, every title path, and the description for SECTIONS
 * surveys, needs a non-empty surveyQuestions.
 */
package ua.com.mivodex.ui.screens.survey.model.survey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.survey.api.model.response.SurveyStatus
import ua.com.mivodex.survey.api.model.response.SurveyType
import ua.com.mivodex.ui.screens.subject.model.SectionModel
import ua.com.mivodex.ui.screens.survey.model.survey.question.SurveyQuestionModel
import ua.com.mivodex.ui.screens.survey.model.survey.result.CalculatedResultModel
import ua.com.mivodex.ui.screens.theory.model.TheoryModel

@Parcelize
data class SurveyModel(
    val uid: String,
    val subject: Subject,
    val status: SurveyStatus,
    val surveyType: SurveyType,
    val additionalData: AdditionalSurveyDataModel,
    val result: CalculatedResultModel?,
    val surveyQuestions: List<SurveyQuestionModel>
) : Parcelable {

    private fun getSectionModel(): SectionModel? {
        // first() throws on an empty list; the result is null when sections is null or no uid
        // matches.
        return surveyQuestions.first().questionModel.sections?.firstOrNull { it.uid == additionalData.sectionUid }
    }

    private fun getTheoryModel(): TheoryModel? {
        return surveyQuestions.first().questionModel.theoryList?.firstOrNull { it.theoryId == additionalData.theoryUid }
    }

    fun getSurveyTitle(): String? {
        return when (surveyType) {
            SurveyType.THEORY -> getTheoryModel()?.theoryTitle
            SurveyType.SECTIONS -> getSectionModel()?.title
            else -> getSectionModel()?.title ?: getTheoryModel()?.theoryTitle
        }
    }

    /**
     * position is zero-based, so position 2 is shown as "Запитання 3".
     */
    fun getSurveyDescription(position: Int): String? {
        return when (surveyType) {
            SurveyType.SECTIONS -> getSectionModel()?.original
            else -> surveyQuestions.getOrNull(position)
                .let { questionModel ->
                    val questionVisualPosition = position + 1
                    // For an out-of-range position, questionModel is null and the type parts are
                    // written into the string as "null".
                    val questionVisualType = questionModel?.questionType?.stringTitle

                    "Запитання $questionVisualPosition\nТип питання: $questionVisualType\n${questionModel?.questionType?.stringDescription}"
                }
        }
    }
}
