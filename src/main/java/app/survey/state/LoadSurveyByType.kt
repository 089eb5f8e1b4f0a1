/*
 * Requests a survey for the owner's subject and a question type from SurveyRepository, then hands
 * the outcome to processResult with ProcessSurveyFunction (variant 1) for the response and
 * TypeErrorFunction for errors.
 */
package app.survey.state

import ua.com.mivodex.repository.SurveyRepository
import ua.com.mivodex.survey.api.model.response.question.QuestionType

class LoadSurveyByType(
    private val owner: ModeSelectionViewModel,
    private val type: QuestionType,
) {
    suspend fun loadSurveyByType() {
        SurveyRepository.createSurveyByType(
            owner.subject,
            type,
        ).processResult(
            ProcessSurveyFunction(owner, 1),
            TypeErrorFunction(owner),
        )
    }
}
