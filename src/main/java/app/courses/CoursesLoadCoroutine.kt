/*
 * Emits a loading state, fetches the course by the view model's course uid, then hands the result
 * to a success adapter or an error handler.
 */
package app.courses

import ua.com.mivodex.repository.CoursesRepository

suspend fun loadCourses(viewModel: CourseDetailViewModel) {
    viewModel.surveyState.emit(Loading.INSTANCE)
    val courseResource = CoursesRepository.getCourseByUid(viewModel.courseModel.uid)
    courseResource.processResult(
        CourseDetailFunctionAdapter(
            viewModel,
            2
        ), ProcessErrorReference(viewModel)
    )
}
