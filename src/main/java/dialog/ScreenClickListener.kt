/*
 * Handles view clicks for many screens through one listener class: the constructor's kind number
 * picks a branch, and target and payload are cast to the types that branch expects. Each branch
 * reads its screen's binding or holder state, then updates that screen, calls a view model, or
 * passes an event to a callback. A wrong pairing of kind with target and payload fails with a
 * ClassCastException at click time, not at construction. Every kind outside 0 to 16 falls to the
 * theory item branch.
 */
package dialog

import android.view.View
import events.SubjectSelectedEvent
import app.auth.resetPassword
import app.state.registerForCourses
import com.google.android.play.core.assetpacks.p0_2
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.cards.sendFeedback
import app.onboarding.OnboardingPage
import app.onboarding.OnboardingToSubscriptionPaywallDirections
import app.util.getTrimmedText
import app.util.hideKeyboard
import app.util.openUrl
import app.theory2.LoadChildList
import app.theory2.OpenDocument
import app.survey.BaseViewModel.isSubscribed
import app.theory2.TheoryViewHolder as TheoryItemViewHolder
import content.ContentItemState
import app.internal.x_2
import kotlinx.coroutines.launch
import app.cards.model.CardItem
import app.subject.ui.SectionViewHolder
import app.adapter.BindingHolder as ItemViewHolder
import app.state.OnError
import app.state.OnProgress
import app.course.ModuleItemViewHolder
import app.quiz.ui.AnswerViewHolder
import app.quiz.ui.NoAnswer
import app.quiz.ui.OkAnswer
import app.quiz.ui.ShowFullText
import app.quiz.ui.TestQuestionAdapter
import ua.com.mivodex.R
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.courses.api.model.local.CourseTeacherModel
import ua.com.mivodex.messaging.inapp.LocalInAppMessage
import ua.com.mivodex.models.subject.test.ActualAnswerData
import ua.com.mivodex.models.subject.test.TextModel
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.ui.dialogs.CustomInAppDialog
import ua.com.mivodex.ui.dialogs.error.ErrorFoundDialog
import ua.com.mivodex.ui.screens.auth.AuthFragment
import ua.com.mivodex.ui.screens.auth.ResetPasswordFragment
import ua.com.mivodex.ui.screens.cards.ftue.CardsFtueDialog
import ua.com.mivodex.ui.screens.courses.TeachersDetailsFragment
import ua.com.mivodex.ui.screens.courses.demo.DemoFormFragment
import ua.com.mivodex.ui.screens.courses.info.CourseInfoDialog
import ua.com.mivodex.ui.screens.onborading.OnBoardingFragment
import ua.com.mivodex.ui.screens.theory.model.TheoryListItem
import courses.detail.CourseViewHolder
import app.test.ui.AnswerOptionsAdapter
import app.multichoice.MultiChoiceState as QuestionAnswerItem
import quiz.answer.AnswerViewHolder as QuizAnswerViewHolder
import app.ui.binding.AuthFragmentBinding
import app.ui.binding.CardsFtueDialogBinding
import app.ui.binding.DemoFormBinding
import app.ui.binding.ErrorFoundDialogBinding
import app.ui.binding.OnBoardingBinding
import app.ui.binding.ResetPasswordBinding

/**
 * Click listener shared by several screens; [kind] selects the handler,
 * [target] and [payload] are the objects that handler works on.
 */
class ScreenClickListener(private val kind: Int, private val target: Any?, private val payload: Any?) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> { // CustomInAppDialog primary action
                val dialog = target as CustomInAppDialog
                val inAppMessage = payload as LocalInAppMessage
                when (val action = inAppMessage.primaryActionUrl) {
                    null -> dialog.navigateBack()
                    else -> if (action.startsWith("https://")) {
                        dialog.requireActivity().openUrl(action)
                    }
                }
            }
            1 -> { // ErrorFoundDialog send button
                val binding = target as ErrorFoundDialogBinding
                val dialog = payload as ErrorFoundDialog
                // A missing EditText or missing text becomes an empty message, and the empty
                // message is still sent because this branch does no validation.
                val message = binding.dialogErrorFoundEditText.editText?.text?.toString().orEmpty()
                // The card, question or theory id the dialog was opened for picks the report's own call.
                dialog.feedbackViewModel.sendFeedback(message, dialog.args)
            }
            2 -> { // AuthFragment sign in / sign up switch
                val fragment = target as AuthFragment
                val binding = payload as AuthFragmentBinding
                // The whole UI is rebound after the flag flips, so every label follows the new
                // mode.
                fragment.isSignUp = !fragment.isSignUp
                fragment.bindUi(binding)
            }
            3 -> { // ResetPasswordFragment reset button
                val fragment = target as ResetPasswordFragment
                val binding = payload as ResetPasswordBinding
                val viewModel = fragment.viewModel
                val email = binding.forgetPasswordEmailEditText.getTrimmedText()
                // Loading is shown and the reset request starts only when validation returns true.
                // The keyboard is hidden in both cases.
                val shouldLoad = viewModel.validateCredentials(null, null, email, true)
                if (shouldLoad) {
                    viewModel.showLoading()
                    // The reset runs as a coroutine in the view model's scope, so onClick returns
                    // at once.
                    viewModel.scope.launch {
                        viewModel.resetPassword(email)
                    }
                }
                hideKeyboard(fragment.requireContext(), binding.forgetPasswordEmailEditText)
            }
            4 -> { // CardsFtueDialog next card
                val dialog = target as CardsFtueDialog
                val binding = payload as CardsFtueDialogBinding
                // The index is incremented before the comparison. With three cards, a click at
                // index 1 moves to 2 and shows the third card. A click at index 2 gives 3 >= 3 and
                // closes the dialog, leaving the index at the list size.
                if (++dialog.currentCardIndex >= dialog.cards.size) {
                    dialog.navigateBack()
                } else dialog.showCard(binding)
            }
            5 -> { // TeachersDetailsFragment video presentation
                val fragment = target as TeachersDetailsFragment
                val teacher = payload as CourseTeacherModel
                fragment.openLink(teacher.videoPresentation)
            }
            6 -> { // DemoFormFragment submit
                val fragment = target as DemoFormFragment
                val binding = payload as DemoFormBinding
                val preferenceVM = fragment.viewModel
                val name = binding.nameEditText.editText?.text?.toString()
                val phone = binding.phoneEditText.editText?.text?.toString()
                val instagram = binding.instagramEditText.editText?.text?.toString()
                val courseUid = fragment.args.courseUid
                val source = fragment.args.source
                // Checks run in order and the first failure wins: empty name, empty phone,
                // unparsable or invalid phone, then empty Instagram. For example, a filled name
                // with an empty phone gives check_phone_empty, and Instagram is never looked at.
                val errorMessageId = when {
                    name.isNullOrEmpty() -> R.string.check_name
                    phone.isNullOrEmpty() -> R.string.check_phone_empty
                    else -> {
                        val isValidPhone = try {
                            val phoneUtil = PhoneNumberUtil.getInstance()
                            // "UA" is the default region libphonenumber applies when the number
                            // has no country code. A parse failure counts as an invalid number
                            // rather than propagating.
                            phoneUtil.isValidNumber(phoneUtil.parse(phone, "UA"))
                        } catch (e: NumberParseException) {
                            false
                        }
                        when {
                            !isValidPhone -> R.string.check_phone
                            instagram.isNullOrEmpty() -> R.string.check_insta
                            else -> null
                        }
                    }
                }
                // shouldProcess turns true only when no error id was found. That also means name,
                // phone and instagram are all non-empty, which is what the !! below rely on.
                var shouldProcess = false
                when {
                    errorMessageId != null -> preferenceVM.post(OnError(errorMessageId))
                    else -> shouldProcess = true
                }
                if (shouldProcess) {
                    // Progress is posted before the coroutine starts, so the screen shows loading
                    // before registration begins.
                    preferenceVM.post(OnProgress.INSTANCE)
                    preferenceVM.scope.launch {
                        preferenceVM.registerForCourses(name!!, phone!!, instagram!!, courseUid, source)
                    }
                }
            }
            7 -> { // ModuleItemViewHolder
                val holder = target as ModuleItemViewHolder
                val click = payload as (Any?) -> Unit
                // Nothing happens while the holder has no item, and the callback receives the
                // item's uid rather than the item.
                holder.item?.let { click(it.uid) }
            }
            8 -> { // CourseInfoDialog link
                // A null URL makes the click a no-op.
                val url = target as String?
                val dialog = payload as CourseInfoDialog
                url?.let { dialog.requireActivity().openUrl(url) }
            }
            9 -> { // subject item
                val holder = target as ItemViewHolder
                // A null item is skipped. An item that is not a Subject throws. The callback gets
                // the subject wrapped in a SubjectSelectedEvent.
                val onEvent = payload as (Any?) -> Unit
                (holder.item as Subject?)?.let { onEvent(SubjectSelectedEvent(it)) }
            }
            10 -> { // OnBoardingFragment next page
                val fragment = target as OnBoardingFragment
                val binding = payload as OnBoardingBinding
                // Pages advance TESTS to THEORY to STATISTICS, and STATISTICS maps to null,
                // meaning onboarding is over. Because the when is used as a value, every page
                // needs a branch here.
                val nextState = when (fragment.page) {
                    OnboardingPage.TESTS -> OnboardingPage.THEORY
                    OnboardingPage.THEORY -> OnboardingPage.STATISTICS
                    OnboardingPage.STATISTICS -> null
                }
                nextState?.run {
                    fragment.page = nextState
                    fragment.showPage(binding)
                }
                // After the last page, onboarding is finished first. Subscribed users then pop
                // back to subjectListFragment with inclusive false, so that destination stays on
                // the stack. Everyone else gets the paywall directions carrying the ONBOARDING
                // selling point.
                if (nextState == null) {
                    fragment.finishOnboarding()
                    when (isSubscribed()) {
                        true -> p0_2.e(fragment).popBackStack(R.id.subjectListFragment, false)
                        false -> x_2.L(fragment, OnboardingToSubscriptionPaywallDirections(SellingPoint.ONBOARDING))
                    }
                }
            }
            11 -> { // card item
                val holder = target as ItemViewHolder
                val processCard = payload as (Any?) -> Unit
                (holder.item as CardItem?)?.let { card ->
                    val mode = card.getMode()
                    processCard(ContentItemState(mode, true))
                }
            }
            12 -> { // SectionViewHolder
                val holder = target as SectionViewHolder
                val processSelectedSection = payload as (Any?) -> Unit
                // A holder with no section makes the click a no-op.
                val processNestedSection = holder.section
                processNestedSection?.let { processSelectedSection(it) }
            }
            13 -> { // TestQuestionAdapter full text
                val viewHolder = target as TestQuestionAdapter
                val model = payload as TextModel
                // The full-text request is forwarded as a ShowFullText event to the adapter's
                // listener.
                viewHolder.listener.invoke(ShowFullText(model))
            }
            14 -> { // CourseViewHolder
                val viewHolder = target as CourseViewHolder
                val click = payload as (Any?) -> Unit
                // No pending action means no call; otherwise the callback receives only the
                // action's surveyQuestionUid.
                viewHolder.pendingAction?.let { action -> click(action.surveyQuestionUid) }
            }
            // Only target is used here; payload is ignored, and the clicked view itself is handed
            // to choose.
            15 -> { // QuestionAnswerItem single answer choice
                (target as QuestionAnswerItem).choose(v)
            }
            // This branch checks no selection limit itself; it only passes the holder to the
            // adapter's toggle.
            16 -> { // AnswerOptionsAdapter multiple answer toggle, at most three selected
                (payload as AnswerOptionsAdapter).toggle(target as QuizAnswerViewHolder)
            }
            else -> { // TheoryItemViewHolder document or child list
                val viewHolder = target as TheoryItemViewHolder
                val item = payload as TheoryListItem
                val onEvent = viewHolder.click
                // An item counts as a document only when file is non-null and non-empty. An empty
                // string loads the child list instead, and the !! below holds because isDocument
                // already excludes null.
                val isDocument = item.file.isNullOrEmpty().not()
                when {
                    isDocument -> {
                        onEvent(
                            OpenDocument(item.file!!, item.title, item.uid, item.isPremium)
                        )
                    }
                    // The two conditions are complementary, so every item raises exactly one event
                    // through the holder's click callback.
                    !isDocument -> onEvent(LoadChildList(item.uid, item.title))
                }
            }
        }
    }
}
