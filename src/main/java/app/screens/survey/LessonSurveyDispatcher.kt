/*
 * Routes one callback value by the kind fixed at construction, using unchecked casts, so a
 * receiver or value of the wrong type throws ClassCastException. For kind 0 a lesson click is
 * handled in one of four ways. A section click launches SurveyStartLoader, a theory click
 * navigates to theory content, a lecture click opens a URL, and LessonClickNone is ignored. Any
 * other kind passes the value to LessonSurveyViewModel.processSurvey.
 */
package app.screens.survey

import androidx.navigation.fragment.findNavController
import app.util.openUrl
import kotlinx.coroutines.launch
import ua.com.mivodex.survey.api.model.response.SurveyResponseApiModel
import ua.com.mivodex.ui.screens.courses.lesson.LessonFragment
import ua.com.mivodex.ui.screens.courses.lesson.adapter.LectureTarget
import ua.com.mivodex.ui.screens.courses.lesson.adapter.LessonClickExtra
import ua.com.mivodex.ui.screens.courses.lesson.adapter.LessonClickNone
import ua.com.mivodex.ui.screens.courses.lesson.adapter.LessonClickSection
import ua.com.mivodex.ui.screens.courses.lesson.adapter.LessonClickTheory

// Kind 0 handles a lesson click on a LessonFragment; any other kind hands a survey response to the view model.
class LessonSurveyDispatcher(
    private val receiver: Any,
    private val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val extra = p1 as LessonClickExtra
                val fragment = receiver as LessonFragment
                when (extra) {
                    is LessonClickNone -> Unit
                    is LessonClickSection -> {
                        val viewModel = fragment.sharedViewModel.value
                        val subject = fragment.args.lesson.subject
                        val sectionUid = extra.section.uid
                        // SurveyStartLoader suspends, so it runs in a coroutine launched in the
                        // view model's scope; it resumes the section's survey with shouldCreate
                        // false.
                        viewModel.scope.launch {
                            viewModel.SurveyStartLoader(subject, sectionUid)
                        }
                    }
                    is LessonClickTheory -> {
                        val theory = extra.theory
                        val theoryId = theory.uid
                        val title = theory.title
                        val type = theory.type
                        val subject = fragment.args.lesson.subject
                        // The !! throws NullPointerException for a theory without a file, because
                        // the navigation action needs a non-null url.
                        val file = theory.file!!
                        fragment.findNavController().navigate(
                            LessonFragmentToTheoryContentFragment(file, theoryId, subject, title, type)
                        )
                    }
                    is LectureTarget -> {
                        val lecture = extra.lecture
                        // A video URL takes priority over a stream URL; when both are null the
                        // click does nothing.
                        if (lecture.video != null) {
                            val activity = fragment.requireActivity()
                            activity.openUrl(lecture.video!!)
                        } else if (lecture.stream != null) {
                            val activity = fragment.requireActivity()
                            activity.openUrl(lecture.stream!!)
                        }
                    }
                }
            }
            else -> (receiver as LessonSurveyViewModel).processSurvey(p1 as SurveyResponseApiModel)
        }
    }
}
