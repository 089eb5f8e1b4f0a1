/*
 * Emits Progress, then resumes the section's survey with shouldCreate false, unlike
 * startSurveyLoad, which passes true.
 */
package app.screens.survey

import flows.emitCollected
import ua.com.mivodex.subject.api.Subject

suspend fun LessonSurveyViewModel.SurveyStartLoader(subject: Subject, pathName: String) {
    surveyChannel.emitCollected(Progress.INSTANCE)
    resumeSurveys(subject, pathName, shouldCreate = false)
}
