/*
 * Converts the response with toSurveyModel(false), pairs it with the owner's category in a
 * ReadyState, and passes that state to emitCollected with the owner's events.
 */
package app.survey.state

import ua.com.mivodex.survey.api.model.response.SurveyResponseApiModel
import app.survey.emitCollected
import app.util.toSurveyModel

class SubmitSurveyResponse(
    private val owner: ModeSelectionViewModel,
    private val response: SurveyResponseApiModel,
) {
    suspend fun submitSurveyResponse() {
        emitCollected(
            owner.events,
            ReadyState(
                response.toSurveyModel(false),
                owner.category,
            ),
        )
    }
}
