/*
 * Reacts to the two view model flows collected for the subject details screen, with kind 0 for
 * progress and any other kind for survey events. Progress emissions update the adapter's list.
 * Survey states either show a full-screen progress or, once a survey is ready, close progress
 * dialogs and then show an empty-tests dialog or navigate to the test screen.
 */
package app.survey.state

import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.fragment.findNavController
import ua.com.mivodex.R
import ua.com.mivodex.models.SimpleDialogModel
import ua.com.mivodex.ui.screens.subject.details.SubjectDetailsFragment

class SubjectStateCollector(
    private val fragment: SubjectDetailsFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as Call
                // Only ModeList states carry items; if the fragment has no adapter yet, the list
                // is dropped rather than kept for later.
                if (state != ProgressInitial.INSTANCE && state is ModeList) {
                    fragment.adapter?.submitList(state.items)
                }
            }
            else -> {
                val state = value as SurveyState
                if (state == ProgressFinal.INSTANCE) {
                    fragment.showFullScreenProgress()
                } else if (state is ReadyState) {
                    fragment.dismissProgressDialogs()
                    val survey = state.survey
                    if (survey.surveyQuestions.isEmpty()) {
                        // The subject has no questions for this mode, so tell the user instead of opening the test
                        val model = SimpleDialogModel(
                            "EMPTY_TESTS",
                            fragment.getString(R.string.empty_test_title),
                            fragment.getString(R.string.empty_test_description),
                            buttonOkText = fragment.getString(R.string.empty_test_ok),
                        )
                        // The dialog's callback is the kind 1 click handler, so pressing its close
                        // button navigates up from the details screen.
                        fragment.showDialog(Pair(model, AdditionalCategoryClickHandler(fragment, 1)))
                    } else {
                        fragment.findNavController().navigate(
                            ActionToTestFragment(
                                survey = survey,
                                testMode = state.testMode,
                                fromCourses = false,
                            ),
                        )
                    }
                }
            }
        }
    }

    /** Two collectors of the same kind on the same fragment compare equal. */
    override fun equals(other: Any?): Boolean = other is SubjectStateCollector && other.fragment == fragment && other.kind == kind

    /**
     * Combines the same two values that equals compares, so equal collectors get equal hashes; for
     * kind 1 the result is the fragment's hash times 31 plus 1.
     */
    override fun hashCode(): Int = fragment.hashCode() * 31 + kind
}
