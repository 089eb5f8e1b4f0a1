/*
 * Routes list clicks and repository results to the course detail fragment or its view model,
 * picking the handler by the kind code fixed at construction. Kinds 0 and 1 expect a
 * CourseDetailFragment receiver and handle lesson and module clicks. Kind 2 and any other kind
 * expect a CourseDetailViewModel and handle a loaded course or a created survey. Receiver and
 * argument are cast unchecked, so a wrong type for the kind throws ClassCastException.
 */
package app.courses

import app.course.AskTeacher
import app.course.CourseEvent
import app.course.LessonOpened
import app.mappers.toLocal
import app.mappers.toModel
import app.mappers.toModuleModels
import app.util.openUrl
import app.util.showToast
import app.util.toSurveyModel
import androidx.lifecycle.viewModelScope
import course.access.AccessStatus
import kotlinx.coroutines.launch
import ua.com.mivodex.courses.api.model.CourseResponse
import ua.com.mivodex.courses.api.model.local.LessonModel
import ua.com.mivodex.survey.api.model.response.SurveyResponseApiModel
import ua.com.mivodex.survey.api.model.response.SurveyStatus
import ua.com.mivodex.ui.screens.courses.details.CourseDetailFragment

class CourseDetailFunctionAdapter(
    private val receiver: Any,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // lesson list clicks on the fragment
            0 -> {
                val event: CourseEvent = (p1 as CourseEvent)
                val fragment: CourseDetailFragment = (receiver as CourseDetailFragment)
                if (event == AskTeacher.INSTANCE) {
                    val courseModel = fragment.viewModel.courseModel
                    // Asking the teacher does something only for a bought course that has a chat
                    // link; otherwise the click is ignored.
                    if (courseModel.bought) fragment.requireActivity().openUrl(courseModel.chatLink ?: return)
                } else if (event is LessonOpened) {
                    val viewModel = fragment.viewModel
                    val uid = event.uid
                    // The lesson is looked up only in the currently selected module, so a uid from
                    // another module, or no selected module, ends the call without effect.
                    val lesson: LessonModel = viewModel.modules.firstOrNull {
                        it.uid == viewModel.selectedModuleUid
                    }?.lessons?.firstOrNull {
                        it.uid == uid
                    } ?: return
                    when (lesson.status) {
                        AccessStatus.AVAILABLE_FOR_DEMO -> fragment.openLesson(lesson)
                        // A test lesson needs the uid of its first homework entry, and the load
                        // runs on the view model's scope. A lesson with no homework only shows a
                        // toast.
                        AccessStatus.TEST_DEMO, AccessStatus.TEST_REGULAR -> {
                            val subject = lesson.subject
                            val testUid =
                                lesson.homework.firstOrNull()?.uid
                            if (testUid != null) {
                                viewModel.scope.launch {
                                    loadCourses(
                                        viewModel,
                                        subject,
                                        testUid
                                    )
                                }
                            } else {
                                fragment.requireContext().showToast("No survey uid")
                            }
                        }

                        // Bought or in-demo lessons open the lesson screen with the course
                        // teacher; any other status is ignored.
                        AccessStatus.BOUGHT, AccessStatus.IN_DEMO -> {
                            navigateSafely(fragment, CourseDetailFragmentToLessonFragment(lesson, fragment.viewModel.courseModel.teacher))
                        }

                        else -> {}
                    }
                }
            }

            // module list clicks on the fragment
            1 -> {
                val uid: String = (p1 as String)
                val fragment: CourseDetailFragment = (receiver as CourseDetailFragment)
                fragment.viewModel.selectModule(uid)
            }

            // course details loaded into the view model
            2 -> {
                val response: CourseResponse = (p1 as CourseResponse)
                val receiver: CourseDetailViewModel = (this.receiver as CourseDetailViewModel)
                // An empty course still emits a Loaded state with empty module and lesson lists,
                // so the screen leaves loading. courseState and modules are left as they were.
                if (response.course.modules.isEmpty()) {
                    val items = emptyList<Nothing>()
                    receiver.viewModelScope.launch { UpdateModulesCoroutine(receiver, items, items).run() }
                } else {
                    val model = response.course.toModel()
                    receiver.viewModelScope.launch { SaveCourseCoroutine(receiver, model).run() }
                    // modules is replaced in place, then the first mapped module is selected,
                    // which builds its lesson items and emits the Loaded state.
                    receiver.modules.clear()
                    receiver.modules.addAll(response.course.modules.toModuleModels(response.course.subject, response.course.order?.toLocal()))
                    val selectedUid = receiver.modules.first().uid
                    receiver.selectModule(selectedUid)
                }
            }

            // survey created for a lesson test
            else -> {
                val response: SurveyResponseApiModel = (p1 as SurveyResponseApiModel)
                val receiver: CourseDetailViewModel = (this.receiver as CourseDetailViewModel)
                val survey = response.toSurveyModel(false)
                // A survey already STARTED goes to submitSurvey and any other status to
                // resetSurvey, both launched on the view model scope.
                if (response.status == SurveyStatus.STARTED) {
                    receiver.viewModelScope.launch { submitSurvey(receiver, survey) }
                } else {
                    receiver.viewModelScope.launch { resetSurvey(receiver, survey) }
                }
            }
        }
    }
}
