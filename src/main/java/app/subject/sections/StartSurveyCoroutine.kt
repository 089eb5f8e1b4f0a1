/*
 * Emits an AskToProceed event that carries the survey on the view model's events flow.
 */
package app.subject.sections

import app.survey.emitCollected
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel

internal suspend fun startSurvey(viewModel: SectionsViewModel, survey: SurveyModel) {
    emitCollected(viewModel.events, AskToProceed(survey))
}
