/*
 * Routes each value of a collected flow to one screen. The target is cast to the class that kind
 * selects, and the value becomes UI work on it: dialogs, field errors, progress, a list, a PDF
 * viewer or a repository call. Values a kind does not match are ignored, and a kind with no branch
 * does nothing.
 */
package app.cards

import app.subject.sections.AskToProceed
import app.subject.sections.Progress as SectionProgress
import app.subject.sections.StartSurvey
import app.subject.sections.refreshSections
import dialog.ActionEvent
import dialog.CloseButtonClick
import dialog.MainActionButtonClick
import kotlinx.coroutines.launch
import ua.com.mivodex.models.SimpleDialogModel
import ua.com.mivodex.ui.screens.subject.sections.SectionsFragment

import app.auth.AuthCheckEmail
import app.auth.AuthCheckName
import app.auth.AuthCheckPassword
import app.events.MainViewModel
import dialog.ProgressDialog
import ua.com.mivodex.ui.dialogs.error.ErrorFoundDialog
import app.events.ShowErrorToast
import app.courses.ui.CoursesLoaded
import app.dialog.ActionToTestFragment
import app.dialogs.DialogModels
import app.dialogs.proceedWithTest
import app.screens.survey.AskToProceedWithTest
import app.screens.survey.Progress
import app.screens.survey.StartLessonSurvey
import app.courses.navigateSafely
import kotlinx.coroutines.launch
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.ui.screens.courses.CoursesFragment
import ua.com.mivodex.ui.screens.courses.lesson.LessonFragment
import app.events.SubscriptionSuccessful
import app.theory3.TheoryLoadedEvent
import explanations.TeacherExplanationFragmentCallbacks
import ua.com.mivodex.ui.screens.explanations.TeacherExplanationContentFragment
import app.events.StoreItemsResultHandler
import kotlinx.coroutines.flow.FlowCollector
import subscription.StatelessState
import ua.com.mivodex.R
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.ui.screens.auth.AuthFragment
import ua.com.mivodex.ui.screens.auth.ResetPasswordFragment
import ua.com.mivodex.ui.screens.subscriptions.dialogs.PaywallDialog
import ua.com.mivodex.ui.screens.subscriptions.dialogs.PremiumCelebrationDialog

/**
 * Collects a flow for [target]; [kind] picks what a value does. 0: ErrorFoundDialog <- report progress;
 * 2: MainViewModel <- purchase state; 3: AuthFragment <- auth events (a failed field check shows its
 * error on that field); 4: ResetPasswordFragment <- its e-mail check; 7: course list; 9: a lesson's test;
 * 10: teacher explanation <- its downloaded PDF; 13: PaywallDialog <- card channel.
 */
class StateCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val dialog = target as ErrorFoundDialog
                when (value) {
                    is ProgressState -> ProgressDialog().show(dialog.childFragmentManager, "FullScreenProgressDialog")
                    is SentState -> {
                        // Dismissing the dialog also removes any progress dialog shown for it,
                        // since that was added to its child fragment manager.
                        dialog.showSnackbar(message = dialog.getString(R.string.feedback_sent), includeBottomNav = true)
                        dialog.dismiss()
                    }
                }
            }
            12 -> { // SectionsFragment: its view model's events
                val fragment = target as SectionsFragment
                when (value) {
                    is SectionProgress -> fragment.showFullScreenProgress()
                    is StartSurvey -> fragment.openTest(value.surveyModel)
                    // A started survey: continue it, or start the section anew.
                    is AskToProceed -> {
                        fragment.dismissProgressDialogs()
                        val model = SimpleDialogModel(
                            "ASK_TO_PROCEED", fragment.getString(R.string.ask_to_proceed_title),
                            fragment.getString(R.string.ask_to_proceed_description),
                            fragment.getString(R.string.ask_to_proceed_continue), fragment.getString(R.string.ask_to_proceed_restart)
                        )
                        fragment.showDialog(model to { event: ActionEvent ->
                            val viewModel = fragment.viewModel
                            val section = value.surveyModel.additionalData.sectionUid
                            // MainActionButtonClick reopens the same survey. CloseButtonClick
                            // refreshes the sections for the section uid and is ignored when that
                            // uid is null. Other events do nothing.
                            if (event == MainActionButtonClick) fragment.openTest(value.surveyModel)
                            else if (event == CloseButtonClick && section != null) viewModel.scope.launch { refreshSections(viewModel, section) }
                        })
                    }
                }
            }
            3 -> {
                val fragment = target as AuthFragment
                // With no binding the value is dropped. Otherwise each failed check puts its
                // message on its own field and leaves the other fields' errors as they were.
                val binding = fragment.binding ?: return
                when (value) {
                    AuthCheckEmail.INSTANCE -> binding.authEmailEditText.error = fragment.getString(R.string.auth_check_email)
                    AuthCheckPassword.INSTANCE -> binding.authPasswordEditText.error = fragment.getString(R.string.auth_check_password)
                    AuthCheckName.INSTANCE -> binding.authNameEditText.error = fragment.getString(R.string.auth_check_name)
                }
            }
            // Only the e-mail check is handled; the ?. calls skip setting the error when the
            // binding or its field is null.
            4 -> if (value == AuthCheckEmail.INSTANCE) (target as ResetPasswordFragment).run {
                binding?.forgetPasswordEmailEditText?.error = getString(R.string.auth_check_email)
            }
            2 -> {
                val viewModel = target as MainViewModel
                // Every state except Pending clears the purchase progress by posting false, so
                // Canceled, Finished and any other state all clear it. Canceled also shows an
                // error toast.
                if (value != StatelessState.Pending) viewModel.purchaseState.postValue(false)
                when (value) {
                    StatelessState.Canceled -> viewModel.postMainNavigation(ShowErrorToast())
                    // The server decides premium: the fresh user brings it, then the paywall hears of it.
                    StatelessState.Finished -> UserRepository.getUser(StoreItemsResultHandler(viewModel, 1))
                }
            }
            7 -> {
                val fragment = target as CoursesFragment
                // Loading shows for every value except CoursesLoaded, which hides it and submits
                // its list when the adapter exists.
                fragment.showLoading(value !is CoursesLoaded)
                if (value is CoursesLoaded) fragment.adapter?.submitList(value.list)
            }
            9 -> {
                val fragment = target as LessonFragment
                // Every value except Progress first dismisses open progress dialogs, so the next
                // dialog or screen replaces the spinner.
                if (value !is Progress) fragment.dismissProgressDialogs()
                when (value) {
                    is Progress -> fragment.showFullScreenProgress()
                    is AskToProceedWithTest -> fragment.showDialog(DialogModels.proceedWithTestDialog() to fragment.proceedWithTest(value.survey) {
                        // The dialog's choice starts a survey load for the lesson's subject in the
                        // shared view model's scope, passing on what proceedWithTest gives the
                        // callback.
                        fragment.sharedViewModel.value.run { scope.launch { startSurveyLoad(fragment.args.lesson.subject, it) } }
                    })
                    is StartLessonSurvey -> navigateSafely(fragment, ActionToTestFragment(value.survey, AdditionalCategory.THEMED_TESTS, true))
                }
            }
            10 -> if (value is TheoryLoadedEvent) (target as TeacherExplanationContentFragment).run {
                val callbacks = TeacherExplanationFragmentCallbacks(this)
                // One callbacks object serves both load and error. With no binding the file is not
                // loaded, but loading is still hidden on the next line.
                binding?.fragmentTeacherExplanationContentPdfViewer?.fromFile(value.file)?.onLoad(callbacks)?.onError(callbacks)?.load()
                viewModel.hideLoading()
            }
            // The paywall closes once the server reports the purchase, and the celebration shows.
            13 -> if (value is SubscriptionSuccessful) (target as PaywallDialog).run {
                // Shown on the parent fragment manager before dismissing, so the celebration
                // outlives the paywall.
                PremiumCelebrationDialog().show(parentFragmentManager, "PremiumCelebrationDialog")
                dismiss()
            }
        }
    }
}
