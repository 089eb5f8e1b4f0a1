/*
 * Shows progress and then loads the survey for the given course as a regular session.
 * Progress.INSTANCE is sent to eventFlow before loadSurvey is called, with courseUid passed as
 * surveyUid.
 */
package app.courses

import app.screens.survey.Progress
import flows.emitCollected
import ua.com.mivodex.subject.api.Subject

internal suspend fun loadCourses(
    viewModel: CourseDetailViewModel,
    subject: Subject,
    courseUid: String,
) {
    emitCollected(viewModel.eventFlow, Progress.INSTANCE)
    viewModel.loadSurvey(
        subject = subject,
        surveyUid = courseUid,
        isTestSession = false,
    )
}
