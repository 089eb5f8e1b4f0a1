/*
 * Applies emitted values to the course detail fragment, choosing the branch by kind: 0 renders
 * CourseDetailState values, and any other kind reacts to survey actions. It also implements
 * FunctionAdapter, so its equality and hash code come from the fragment method reference that each
 * kind stands for.
 */
package app.courses

import android.view.View
import app.dialogs.DialogModels
import app.screens.survey.AskToProceedWithTest
import app.screens.survey.Progress
import app.screens.survey.StartLessonSurvey
import app.screens.survey.SurveyState as SurveyAction
import app.dialogs.proceedWithTest
import app.dialog.ActionToTestFragment
import kotlinx.coroutines.launch
import app.ui.binding.CourseDetailBinding
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.ui.screens.courses.details.CourseDetailFragment

class CourseStateCollector(
    private val fragment: CourseDetailFragment,
    private val kind: Int
) : FlowCollector<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = when (kind) {
            0 -> AdaptedFunctionReference(2, fragment, CourseDetailFragment::class.java, "handleCourseState", "handleCourseState(Lua/com/mivodex/ui/screens/courses/details/CourseDetailsState;)V", 4)
            else -> AdaptedFunctionReference(2, fragment, CourseDetailFragment::class.java, "handleLessonActions", "handleLessonActions(Lua/com/mivodex/ui/screens/courses/lesson/SurveyAction;)V", 4)
        }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state: CourseDetailState = (value as CourseDetailState)
                // States that arrive after the view binding is gone are dropped.
                val binding: CourseDetailBinding = fragment.binding ?: return
                when (state) {
                    is Loaded -> {
                        val moduleItems = state.modules
                        CourseDetailFragment.setLoading(binding, false)
                        // The module list is shown only when there is more than one module, so a
                        // course with a single module shows just its lessons.
                        fragment.binding?.modulesList?.visibility = if (moduleItems.size > 1) {
                            View.VISIBLE
                        } else View.GONE
                        fragment.modulesAdapter?.submitList(moduleItems)
                        fragment.lessonsAdapter?.submitList(state.lessons)
                    }

                    // Loading turns the loading view on; any other state leaves the screen
                    // unchanged.
                    Loading.INSTANCE -> CourseDetailFragment.setLoading(binding, true)

                    else -> {}
                }
            }

            else -> {
                val action: SurveyAction = (value as SurveyAction)
                // Every action except Progress first dismisses the progress dialogs.
                if (action !is Progress) {
                    fragment.dismissProgressDialogs()
                }
                when (action) {
                    is AskToProceedWithTest -> {
                        fragment.showDialog(
                            Pair(DialogModels.proceedWithTestDialog(), fragment.proceedWithTest(action.survey) {
                                // The dialog callback passes a survey uid, which is loaded as a
                                // test session with the survey's subject on the view model scope.
                                fragment.viewModel.run { scope.launch { loadSurvey(action.survey.subject, it, true) } }
                            })
                        )
                    }

                    Progress.INSTANCE -> fragment.showFullScreenProgress()
                    is StartLessonSurvey -> navigateSafely(
                        fragment,
                        ActionToTestFragment(action.survey, AdditionalCategory.THEMED_TESTS, true)
                    )

                    else -> {}
                }
            }
        }
    }

    /**
     * Two collectors are equal when their delegates match, that is, the same kind on the same
     * fragment.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
