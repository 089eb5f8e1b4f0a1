/*
 * Wraps module and lesson list items in a Loaded state and hands it to the view model's
 * surveyState through emitCollected, for the fragment to render.
 */
package app.courses

import flows.emitCollected
import ua.com.mivodex.ui.screens.courses.details.model.ModuleItemModel

class UpdateModulesCoroutine constructor(
    private val viewModel: CourseDetailViewModel,
    private val moduleItems: List<ModuleItemModel>,
    private val lessonItems: List<Any>
) {

    suspend fun run() {
        viewModel.surveyState.emitCollected(Loaded(moduleItems, lessonItems))
    }
}
