/*
 * Handles three kinds of callbacks from the subject details screen, chosen by the kind number
 * given at construction: a one-shot dialog event, a dialog button action and a click on a content
 * category. Category clicks either navigate to a sections, theory list or cards screen, or log an
 * analytics event, put the view model into a loading state and ask it to load a survey. The result
 * of that load comes back later through the view model's events flow, which the subject state
 * collector turns into a dialog or a move to the test screen.
 */
package app.survey.state

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import content.ContentItemState
import dialog.ActionEvent
import dialog.CloseButtonClick
import app.common.Event as AlertDialogValue
import ua.com.mivodex.models.SimpleDialogModel
import app.dialog.ActionSubjectDetailsFragmentToTheoryListFragment
import analytics.AnalyticsHelper
import ua.com.mivodex.R
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.subject.api.model.sections.SectionType
import ua.com.mivodex.survey.api.model.response.question.QuestionSubtype
import ua.com.mivodex.survey.api.model.response.question.QuestionType
import ua.com.mivodex.theory.api.model.TheoryType
import ua.com.mivodex.ui.screens.subject.details.SubjectDetailsFragment

/**
 * kind must match the type of value passed to invoke, because each branch casts p1 without
 * checking and a mismatch throws ClassCastException.
 */
class AdditionalCategoryClickHandler(
    private val fragment: SubjectDetailsFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 0 takes an event wrapper holding a dialog model and its callback, dismisses any
            // progress dialogs and then shows the new dialog.
            0 -> {
                // When the value was already handed out, this returns early, and neither dialog change
                // happens.
                val model = (p1 as AlertDialogValue<*>).getContentIfNotHandled() as Pair<SimpleDialogModel, (ActionEvent) -> Unit>? ?: return
                fragment.dismissProgressDialogs()
                fragment.showDialog(model)
            }
            // Kind 1 is the callback that the collector attaches to the empty-tests dialog; only a
            // CloseButtonClick leaves the screen, and other actions are ignored.
            1 -> {
                val event = p1 as ActionEvent
                if (event is CloseButtonClick) {
                    fragment.findNavController().navigateUp()
                }
            }
            else -> {
                val categoryState = p1 as ContentItemState
                // A disabled category only shows a short coming-soon toast and stops here, so no
                // navigation, analytics or loading happens.
                if (!categoryState.isEnabled) {
                    android.widget.Toast.makeText(
                        fragment.requireContext(),
                        fragment.resources.getString(R.string.theory_coming_soon),
                        android.widget.Toast.LENGTH_SHORT,
                    ).show()
                    return
                }
                // Navigation categories are handled first. ZNO and MULTI_TEST open the same
                // sections screen with ZNO_SECTIONS and NMT_SECTIONS, and the four theory
                // categories differ only in TheoryType.
                when (categoryState.category) {
                    AdditionalCategory.ZNO -> {
                        fragment.findNavController().navigate(
                            ActionToSectionsFragment(
                                subject = fragment.args.subject,
                                sectionType = SectionType.ZNO_SECTIONS,
                            ),
                        )
                    }
                    AdditionalCategory.THEORY -> {
                        fragment.findNavController().navigate(
                            ActionSubjectDetailsFragmentToTheoryListFragment(
                                subjectId = fragment.args.subject,
                                theoryType = TheoryType.FULL,
                            ),
                        )
                    }
                    AdditionalCategory.THEORY_CONSPECTUS -> {
                        fragment.findNavController().navigate(
                            ActionSubjectDetailsFragmentToTheoryListFragment(
                                subjectId = fragment.args.subject,
                                theoryType = TheoryType.CONSPECTUS,
                            ),
                        )
                    }
                    AdditionalCategory.THEORY_VOCABULARY -> {
                        fragment.findNavController().navigate(
                            ActionSubjectDetailsFragmentToTheoryListFragment(
                                subjectId = fragment.args.subject,
                                theoryType = TheoryType.VOCABULARY,
                            ),
                        )
                    }
                    AdditionalCategory.THEORY_GRAMMAR -> {
                        fragment.findNavController().navigate(
                            ActionSubjectDetailsFragmentToTheoryListFragment(
                                subjectId = fragment.args.subject,
                                theoryType = TheoryType.GRAMMAR,
                            ),
                        )
                    }
                    // Cards open without a theory uid, so the arguments Bundle stores null under
                    // theoryUid.
                    AdditionalCategory.CARDS -> {
                        fragment.findNavController().navigate(
                            ActionToRalsaViaDialog(
                                subjectId = fragment.args.subject,
                                theoryUid = null,
                            ),
                        )
                    }
                    AdditionalCategory.MULTI_TEST -> {
                        fragment.findNavController().navigate(
                            ActionToSectionsFragment(
                                subject = fragment.args.subject,
                                sectionType = SectionType.NMT_SECTIONS,
                            ),
                        )
                    }
                    else -> {
                        val category = categoryState.category
                        val viewModel = fragment.detailsViewModel
                        val subject = viewModel.subject.value
                        // The enum name becomes the test_mode value, so RANDOM_20, for example, is
                        // logged as "RANDOM_20".
                        val testMode = category.name
                        // The section_id key carries the view model's current subject value, read
                        // once when the click happens.
                        val params = mapOf("section_id" to subject, "test_mode" to testMode)
                        val firebaseAnalytics = AnalyticsHelper.getInstance().firebaseAnalytics
                        val bundle = Bundle()
                        for ((key, value) in params) {
                            bundle.putString(key, value)
                        }
                        // The event is logged before any loading starts, so it is recorded
                        // whatever the later load returns.
                        firebaseAnalytics.logEvent("create_survey", bundle)
                        // The chosen category is stored on the view model before the load is
                        // requested.
                        viewModel.category = category
                        // The loading emission runs in a coroutine on the view model's scope,
                        // which is tied to the view model rather than to this click; launch
                        // returns without waiting, so the load call below does not wait for it.
                        viewModel.viewModelScope.launch {
                            viewModel.emitSurveyLoading()
                        }
                        // Test modes pick the survey either by question type or by question subtype
                        when (category) {
                            // For example, RANDOM_20 loads single-answer questions by type, while
                            // WRITING loads by the WRITING subtype.
                            AdditionalCategory.RANDOM_20 -> viewModel.loadSurveyByType(QuestionType.SINGLE_ANSWER)
                            AdditionalCategory.OPEN_ANSWER -> viewModel.loadSurveyByType(QuestionType.OPEN)
                            AdditionalCategory.CORRESPONDENCE -> viewModel.loadSurveyByType(QuestionType.CORRESPONDENCE)
                            AdditionalCategory.ONE_OF_THREE -> viewModel.loadSurveyByType(QuestionType.ONE_OF_THREE)
                            AdditionalCategory.THREE_OF_SEVEN -> viewModel.loadSurveyByType(QuestionType.THREE_OF_SEVEN)
                            AdditionalCategory.WRITING -> viewModel.loadSurveyBySubtype(QuestionSubtype.WRITING)
                            AdditionalCategory.READING -> viewModel.loadSurveyBySubtype(QuestionSubtype.READING)
                            AdditionalCategory.GRAMMAR -> viewModel.loadSurveyBySubtype(QuestionSubtype.GRAMMAR)
                            AdditionalCategory.LISTENING -> viewModel.loadSurveyBySubtype(QuestionSubtype.LISTENING)
                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}
