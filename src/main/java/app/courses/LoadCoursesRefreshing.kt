package app.courses

import app.screens.survey.Progress
import app.survey.emitCollected
import ua.com.mivodex.subject.api.Subject

/**
 * Same as loadCourses except that loadSurvey gets finish set to true.
 */
internal suspend fun loadCoursesRefreshing(
    viewModel: CourseDetailViewModel,
    subject: Subject,
    courseUid: String,
) {
    emitCollected(viewModel.eventFlow, Progress)
    viewModel.loadSurvey(
        subject = subject,
        courseUid = courseUid,
        finish = true,
    )
}
