/*
 * Receives values from the test view model's streams and applies them to the fragment. A type code
 * fixed at construction decides how each value is cast and handled. With code 0, values are
 * navigation configs: finished results stop the test timer and navigate to one of three result
 * screens, and other configs show progress, hide the keyboard or confirm finishing. Code 1 feeds
 * the question pager and may start the guide, and any other code feeds the answer-number list.
 */
package app.survey.test

import app.guide.GuideStep
import app.util.hideKeyboard
import kotlinx.coroutines.flow.FlowCollector
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.survey.api.model.response.SurveyStatus
import ua.com.mivodex.ui.screens.survey.TestFragment
import app.survey.test.TestFragmentClickListener

class TestNavigationCollector(
    private val fragment: TestFragment,
    private val type: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val navigation = value as TestConfig
                handleTestNavigation(navigation)
            }
            1 -> setupTestQuestions(value as List<Nothing>)
            else -> setupQuestionNumbers(value as List<Nothing>)
        }
    }

    private fun handleTestNavigation(navigation: TestConfig) {
        if (navigation is TestResultsReady) {
            val survey = navigation.surveyModel
            fragment.dismissProgressDialogs()
            val mainViewModel = fragment.mainViewModel
            // The timer job is cancelled and its reference cleared before navigating, so no timer
            // work continues for this test.
            mainViewModel.testTimer?.job?.cancel()
            mainViewModel.testTimer = null
            // A test opened from courses takes precedence over the themed-test mode check; all
            // other cases go to the general result screen.
            if (fragment.args.fromCourses) {
                fragment.navigateSafely(
                    ToCourseTestResult(fragment.mainViewModel.testTimeMillis(), survey, fragment.args.testMode)
                )
            } else if (fragment.args.testMode == AdditionalCategory.THEMED_TESTS) {
                fragment.navigateSafely(
                    ToThemedTestResult(fragment.mainViewModel.testTimeMillis(), survey, fragment.args.testMode)
                )
            } else {
                fragment.navigateSafely(
                    ToTestResult(fragment.mainViewModel.testTimeMillis(), survey, fragment.args.testMode)
                )
            }
        } else if (navigation == ProgressEvent.INSTANCE) {
            fragment.showFullScreenProgress()
        } else if (navigation == HideKeyboard.INSTANCE) {
            fragment.quizBinding?.let { binding ->
                hideKeyboard(fragment.requireContext(), binding.root)
            }
        } else if (navigation == ConfirmFinish) {
            // Runs the click listener with code 0 and a null view to trigger the finish action.
            TestFragmentClickListener(fragment, 0).onClick(null)
        }
    }

    private fun setupTestQuestions(list: List<Nothing>) {
        fragment.pagerAdapter?.submitList(list)
        // The guide is offered only while the test is not finished yet
        if (fragment.args.survey.status != SurveyStatus.FINISHED) {
            val mainViewModel = fragment.mainViewModel
            if (SharedPrefs.shouldShowGuide) {
                mainViewModel.onGuideAction(GuideStep.Initial)
            }
        }
        // Buttons are refreshed after each question list update, but only while the binding
        // exists.
        fragment.quizBinding?.let { with(fragment) { it.updateButtons() } }
    }

    private fun setupQuestionNumbers(list: List<Nothing>) {
        fragment.answerAdapter?.submitList(list)
    }

}
