/*
 * Holds the course detail screen's data: the course model, the module list with the selected
 * module, and a state flow the fragment renders. Course loading fills modules and calls
 * selectModule, which turns the chosen module's lessons into list items and publishes them.
 * loadSurvey creates a test survey and routes the result back through the function adapter.
 */
package app.courses

import app.parcel2.ProgressStatus
import app.screens.survey.SurveyState as SurveyAction
import androidx.lifecycle.viewModelScope
import app.survey.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tasks.AskTeacher as AskTeacherItem
import tasks.Lesson as LessonItem
import ua.com.mivodex.courses.api.model.local.CourseModel
import ua.com.mivodex.courses.api.model.local.CourseProductModel
import ua.com.mivodex.courses.api.model.local.CourseTeacherModel
import ua.com.mivodex.courses.api.model.local.ModuleModel
import ua.com.mivodex.courses.api.model.local.SocialNetworksModel
import ua.com.mivodex.courses.api.model.local.TeacherPhotosModel
import ua.com.mivodex.repository.SurveyRepository
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.ui.screens.courses.details.model.ModuleItemModel

class CourseDetailViewModel : BaseViewModel() {

    var selectedModuleUid: String? = null
    val modules = arrayListOf<ModuleModel>()
    /**
     * Placeholder course with empty strings and zero values, kept until a loaded course is saved
     * into the flow.
     */
    val courseState = MutableStateFlow(
        CourseModel(
            "",
            0,
            Subject.UKRAINIAN,
            ProgressStatus.FINISHED,
            "",
            "",
            0L,
            0L,
            null,
            CourseTeacherModel(
                "",
                "",
                "",
                TeacherPhotosModel(null, null),
                "",
                SocialNetworksModel(null, null, null, null),
                Subject.UKRAINIAN
            ),
            emptyList(),
            CourseProductModel("", "", 0, null, null, "", emptyList()),
            null,
            null
        )
    )
    /**
     * Starts as Loading and becomes Loaded once module and lesson items are emitted.
     */
    val surveyState = MutableStateFlow<CourseDetailState>(Loading.INSTANCE)
    val eventFlow = MutableSharedFlow<SurveyAction>()
    val courseModel get() = courseState.value

    suspend fun loadSurvey(subject: Subject, surveyUid: String, isTestSession: Boolean) {
        // Success goes to the adapter's survey branch (kind 3) and errors go to
        // ProcessErrorFunction.
        SurveyRepository.createSurveyBySection(subject, surveyUid, isTestSession).processResult(
            CourseDetailFunctionAdapter(this, 3),
            ProcessErrorFunction(this)
        )
    }

    fun selectModule(pickedModuleUid: String) {
        val module = modules.firstOrNull { it.uid == pickedModuleUid }
        // An unknown uid, or a module whose lessons are null, returns early and leaves
        // selectedModuleUid and the state unchanged.
        val lessonItems = (module?.lessons)
            ?.sortedBy { it.number }
            ?.map { LessonItem(it.uid, it.name, it.description, it.subject, it.status) }
            ?: return
        // Lessons are ordered by number, so 3, 1, 2 becomes 1, 2, 3. An ask-teacher item copying
        // the last lesson's subject and status is then appended; an empty module gets no such
        // item.
        val items = if (lessonItems.isNotEmpty()) {
            val last = lessonItems.last()
            lessonItems + AskTeacherItem(last.subject, last.status)
        } else lessonItems
        this.selectedModuleUid = pickedModuleUid
        val updatedItems = modules.map { ModuleItemModel(it.uid, it.name, it.uid == pickedModuleUid) }
        viewModelScope.launch {
            UpdateModulesCoroutine(this@CourseDetailViewModel, updatedItems, items).run()
        }
    }
}
