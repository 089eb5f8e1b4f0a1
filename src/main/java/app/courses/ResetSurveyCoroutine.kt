/*
 * Emits an event asking the screen to start the given lesson survey.
 */
package app.courses

import app.screens.survey.StartLessonSurvey
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel

suspend fun resetSurvey(viewModel: CourseDetailViewModel, survey: SurveyModel) {
    viewModel.eventFlow.emit(StartLessonSurvey(survey))
}
