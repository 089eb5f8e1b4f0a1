/*
 * Requests a survey for the owner's subject and a question subtype from SurveyRepository, then
 * hands the outcome to processResult with ProcessSurveyFunction (variant 0) for the response and
 * SubtypeErrorFunction for errors.
 */
package app.survey.state

import ua.com.mivodex.repository.SurveyRepository
import ua.com.mivodex.survey.api.model.response.question.QuestionSubtype

class LoadSurveyBySubtype(
    private val owner: ModeSelectionViewModel,
    private val subtype: QuestionSubtype,
) {
    suspend fun loadSurveyBySubtype() {
        SurveyRepository.createSurveyBySubtype(
            owner.subject,
            subtype,
        ).processResult(
            ProcessSurveyFunction(owner, 0),
            SubtypeErrorFunction(owner),
        )
    }
}
