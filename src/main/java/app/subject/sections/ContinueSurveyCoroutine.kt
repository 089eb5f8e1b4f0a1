/*
 * Emits a StartSurvey event that carries the given survey on the view model's events flow.
 */
package app.subject.sections

import app.survey.emitCollected
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel

internal suspend fun continueSurvey(viewModel: SectionsViewModel, survey: SurveyModel) {
    emitCollected(viewModel.events, StartSurvey(survey))
}
