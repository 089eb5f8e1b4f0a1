/*
 * Follows the same steps as loadCourses, differing only in setting isTestSession to true. A
 * progress event is emitted first, then loadSurvey runs with courseUid as the survey uid.
 */
package app.courses

import app.screens.survey.Progress
import flows.emitCollected
import ua.com.mivodex.subject.api.Subject

internal suspend fun loadCoursesRefreshing(
    viewModel: CourseDetailViewModel,
    subject: Subject,
    courseUid: String,
) {
    emitCollected(viewModel.eventFlow, Progress.INSTANCE)
    viewModel.loadSurvey(
        subject = subject,
        surveyUid = courseUid,
        isTestSession = true,
    )
}
