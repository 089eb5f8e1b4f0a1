/*
 * Handles results by a type code fixed at construction. Code 0 moves the pager to the question
 * with the given uid, code 1 dismisses progress and shows an error dialog, and any other code
 * submits the test on a main action button click.
 */
package app.survey.test

import dialog.ActionEvent
import dialog.MainActionButtonClick
import ua.com.mivodex.repository.base.Repository
import ua.com.mivodex.ui.screens.survey.TestFragment

class TestEventHandler(
    private val fragment: TestFragment,
    private val type: Int
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when (type) {
            0 -> {
                result as String
                fragment.quizBinding?.run {
                    val question = fragment.viewModel.questionsState.value
                        .firstOrNull { it.uid == result }
                    // Pages start at 0 and question numbers at 1, so question 3 opens page 2; an
                    // unknown uid leaves the pager unchanged.
                    question?.let { testViewPager.currentItem = it.number - 1 }
                }
            }
            1 -> {
                fragment.dismissProgressDialogs()
                fragment.viewModel.showErrorDialog(result as Repository.Resource.MivoDexError) { }
            }
            else -> if ((result as ActionEvent) is MainActionButtonClick) fragment.submitTest()
        }
    }
}
