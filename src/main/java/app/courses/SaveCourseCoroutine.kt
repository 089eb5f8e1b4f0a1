/*
 * Publishes a loaded course model to the view model's courseState through emitCollected, making it
 * the current courseModel.
 */
package app.courses

import flows.emitCollected
import ua.com.mivodex.courses.api.model.local.CourseModel

class SaveCourseCoroutine constructor(
    private val viewModel: CourseDetailViewModel,
    private val courseModel: CourseModel
) {

    suspend fun run() {
        viewModel.courseState.emitCollected(courseModel)
    }
}
