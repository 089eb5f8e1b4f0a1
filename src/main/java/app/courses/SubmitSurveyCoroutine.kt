/*
 * Emits an event asking the user whether to proceed with the test for this survey.
 */
package app.courses

import app.screens.survey.AskToProceedWithTest
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel

suspend fun submitSurvey(viewModel: CourseDetailViewModel, survey: SurveyModel) {
    viewModel.eventFlow.emit(AskToProceedWithTest(survey))
}
