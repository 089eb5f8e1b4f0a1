package app.screens.survey

import ua.com.mivodex.subject.api.Subject

/**
 * Like startSurveyLoad, but passes shouldCreate = false.
 */
suspend fun LessonSurveyViewModel.SurveyStartLoader(subject: Subject, pathName: String) {
    surveyChannel.emitCollected(SurveyLoading)
    resumeSurveys(subject, pathName, shouldCreate = false)
}
