package app.clicks

import android.os.Bundle
import android.view.View
import app.adapter.CourseCardHolder
import app.analytics.AnalyticsSource
import app.cards.CardClick
import app.cards.model.CardItem
import ua.com.mivodex.ui.screens.courses.lesson.adapter.LessonClickExtra as CourseTarget
import ua.com.mivodex.ui.screens.courses.lesson.adapter.LectureTarget
import ua.com.mivodex.ui.screens.courses.lesson.adapter.LessonClickNone as LessonClickKey
import ua.com.mivodex.ui.screens.courses.lesson.adapter.LessonClickSection
import ua.com.mivodex.ui.screens.courses.lesson.adapter.LessonClickTheory
import course.list.LessonActivityItem
import app.course.AskTeacher as ItemClicked
import app.events.SwitchToCourses
import analytics.AnalyticsHelper
import app.navigation.AppGraph
import app.profile.subjects.SubjectViewHolder
import app.quiz.ui.OkAnswer
import app.quiz.ui.OneOfThreeAnswer
import app.survey.ContentTab
import app.survey.result.ResultToTestFragmentAction
import app.survey.SubjectScreenState
import app.test.ui.SurveyAnswersAdapter
import app.ui.binding.AuthFragmentBinding
import com.facebook.login.DeviceAuthDialog
import correspondence.TableChildViewHolder
import dialog.BaseDialogFragment
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.models.subject.test.ActualAnswerData
import ua.com.mivodex.ui.dialogs.CustomInAppDialog
import ua.com.mivodex.ui.dialogs.NewFeatureAvailableDialog
import ua.com.mivodex.ui.dialogs.error.ErrorFoundDialog
import ua.com.mivodex.ui.screens.auth.ResetPasswordFragment
import ua.com.mivodex.ui.screens.common.ImageDetailsActivity
import ua.com.mivodex.ui.screens.courses.demo.DemoFormFragment
import ua.com.mivodex.ui.screens.profile.ProfileFragment
import ua.com.mivodex.ui.screens.subject.details.SubjectDetailsFragment
import ua.com.mivodex.ui.screens.subscriptions.dialogs.PremiumCelebrationDialog
import ua.com.mivodex.ui.screens.survey.info.TestInfoFragment
import ua.com.mivodex.ui.screens.survey.results.ResultFragment
import ua.com.mivodex.ui.views.ImageViewWithError

/**
 * One listener class serves many views: the action code picks a branch, and that branch casts
 * target to the type it needs, so a code paired with a target of another type throws
 * ClassCastException on click. A code without a branch here does nothing.
 */
class DispatchingClickListener(
    val target: Any,
    val action: Int,
) : View.OnClickListener {

    /**
     * Needed for the cast to a function type in ACTION_ITEM_CLICK, which cannot be checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (action) {
            ACTION_DISMISS -> (target as CancellableDialog).cancel()
            ACTION_LOGIN_ALT -> (target as DeviceAuthDialog).l()
            ACTION_HIDE_KEYBOARD -> (target as CustomInAppDialog).hideKeyboard()
            ACTION_HIDE_KEYBOARD_NEW -> (target as NewFeatureAvailableDialog).hideKeyboard()
            ACTION_DISMISS_AND_CONFIRM -> BaseDialogFragment.dismissAndConfirm(target as ErrorFoundDialog)
            ACTION_TOGGLE_CHECK -> {
                (target as AuthFragmentBinding).checkBox.apply { isChecked = !isChecked }
            }
            ACTION_BACK -> (target as ResetPasswordFragment).activity?.onBackPressed()
            ACTION_FINISH -> (target as ImageDetailsActivity).finish()
            ACTION_BACK_NAV -> app.internal.x_2.B(target as DemoFormFragment)?.navigateUp()
            ACTION_ITEM_CLICK -> (target as (Any) -> Unit).invoke(ItemClicked.INSTANCE)
            ACTION_LESSON_CLICK -> {
                val holder = target as CourseCardHolder
                // A holder with no bound item ignores the click.
                val item = holder.current as LessonActivityItem?
                if (item != null) {
                    // the first content the item carries decides where the click leads
                    val click: CourseTarget? = item.theory?.let { LessonClickTheory(it) }
                        ?: item.section?.let { LessonClickSection(it) }
                        ?: item.lectureModel?.let { LectureTarget(it) }
                        ?: item.cardSectionUid?.let { LessonClickKey(it) }
                    // If the item carries none of the four kinds of content, the click is dropped.
                    if (click != null) {
                        holder.clickListener.invoke(click)
                    }
                }
            }
            ACTION_THEORY_TAB -> {
                // The cast also smart-casts target for the call below.
                target as SubjectScreenState
                target.onTabClick(ContentTab.THEORY)
            }
            ACTION_PRACTICE_TAB -> {
                target as SubjectScreenState
                target.onTabClick(ContentTab.PRACTICE)
            }
            ACTION_PROFILE_BUY -> {
                app.internal.x_2.L(
                    target as ProfileFragment,
                    AppGraph.toSubscription(SellingPoint.PROFILE)
                )
            }
            ACTION_SUBJECT_CLICK -> {
                target as SubjectViewHolder
                target.item?.let { item ->
                    target.notifySubjectClick(item.subjectId)
                }
            }
            ACTION_COURSE_PROMO -> {
                target as SubjectDetailsFragment
                val source = AnalyticsSource.SUBJECT_DETAILS
                val subjectId = target.args().subject.value
                // linkedMapOf keeps insertion order, so source is always put in the bundle before
                // subject_id.
                val params = linkedMapOf("source" to source.value)
                // subject_id is sent only when the subject has a value; otherwise the event
                // carries source alone.
                if (subjectId != null) {
                    params["subject_id"] = subjectId
                }
                val analytics = AnalyticsHelper.getInstance().firebaseAnalytics
                val bundle = Bundle()
                for ((key, value) in params) {
                    bundle.putString(key, value)
                }
                analytics.logEvent("courses_promo_banner_click", bundle)
                target.viewModel().onEvent(SwitchToCourses)
            }
            ACTION_CARD_CLICK -> {
                val holder = target as CourseCardHolder
                val item = holder.item as CardItem?
                if (item != null) {
                    // This always reports the card as active, while ACTION_CARD_STATE_CLICK passes
                    // the item's own isActive.
                    holder.onClick.invoke(CardClick(item.content(), true))
                }
            }
            ACTION_CARD_STATE_CLICK -> {
                val holder = target as CourseCardHolder
                val item = holder.item as CardItem?
                if (item != null) {
                    holder.onClick.invoke(CardClick(item.content(), item.isActive))
                }
            }
            ACTION_CELEBRATION_BACK -> (target as PremiumCelebrationDialog).hideKeyboard()
            ACTION_CORRESPONDENCE_TABLE -> {
                target as TableChildViewHolder
                val adapter = target.adapter
                val columnNumber = adapter.items[target.c()].columnCount
                val columnIndex = adapter.getColumnNumber(target.c())
                val answers = adapter.answers
                val existence = answers[columnIndex]

                val items = adapter.items
                // A non-null entry means this column already holds an answer, so other selections
                // in the same column are cleared to keep one choice per column.
                if (existence != null) {
                    // disable previous selections
                    for (i in (columnIndex - 1) * columnNumber until columnNumber * columnIndex) {
                        val child = items[i]
                        if (child.isSelected && i != target.c()) {
                            child.isSelected = false
                            adapter.notifyItemChanged(i)
                        }
                    }
                }
                // The answer is written before the toggle, so the listener always receives the
                // marker of the cell just clicked.
                answers[adapter.getColumnNumber(target.c())] = items[target.c()].marker
                items[target.c()].isSelected = !items[target.c()].isSelected
                adapter.notifyItemChanged(target.c())
                val click = OkAnswer(ActualAnswerData(adapter.testInfo, matchAnswers = answers))
                adapter.listener.invoke(click)
            }
            ACTION_NUMBERS_TEST -> {
                (target as SurveyAnswersAdapter).choose(view)
            }
            ACTION_OPEN_TEST_INFO -> {
                (target as TestInfoFragment).reportError()
            }
            ACTION_SHOW_RESULT -> {
                target as ResultFragment
                val model = target.args()
                val resultState = target.uiState
                val subjectName = model.survey.subject.value
                val surveyModel = model.survey
                val sectionUid = surveyModel.additionalData.sectionUid
                // The event is logged only when the survey belongs to a section. Navigation below
                // happens either way.
                if (sectionUid != null) {
                    val propertyMap = mapOf(
                        "subject_id" to subjectName,
                        "section_id" to sectionUid,
                    )
                    val analytics = AnalyticsHelper.getInstance().firebaseAnalytics
                    val bundle = Bundle()
                    for ((key, value) in propertyMap) {
                        bundle.putString(key, value)
                    }
                    analytics.logEvent("see_test_results", bundle)
                }
                val mode = model.testMode
                val action = ResultToTestFragmentAction(surveyModel, mode, false)
                app.internal.x_2.L(target, action)
            }
            else -> {
                val imageView = target as ImageViewWithError
                val imagePath = imageView.imagePath
                if (imagePath != null) {
                    imageView.loadImage(imagePath, imageView.placeholder, imageView.errorPlaceholder)
                }
            }
        }
    }

    /**
     * Each value must stay distinct and match the code passed where the listener is created,
     * because a value without a branch here reaches the else branch.
     */
    companion object {
        private const val ACTION_DISMISS = 0
        private const val ACTION_LOGIN_ALT = 1
        private const val ACTION_HIDE_KEYBOARD = 2
        private const val ACTION_HIDE_KEYBOARD_NEW = 3
        private const val ACTION_DISMISS_AND_CONFIRM = 4
        private const val ACTION_TOGGLE_CHECK = 5
        private const val ACTION_BACK = 6
        private const val ACTION_FINISH = 7
        private const val ACTION_BACK_NAV = 8
        private const val ACTION_ITEM_CLICK = 9
        private const val ACTION_LESSON_CLICK = 10
        private const val ACTION_THEORY_TAB = 11
        private const val ACTION_PRACTICE_TAB = 12
        private const val ACTION_PROFILE_BUY = 13
        private const val ACTION_SUBJECT_CLICK = 14
        private const val ACTION_COURSE_PROMO = 15
        private const val ACTION_CARD_CLICK = 16
        private const val ACTION_CARD_STATE_CLICK = 17
        private const val ACTION_CELEBRATION_BACK = 18
        private const val ACTION_CORRESPONDENCE_TABLE = 19
        private const val ACTION_NUMBERS_TEST = 20
        private const val ACTION_OPEN_TEST_INFO = 21
        private const val ACTION_SHOW_RESULT = 22
    }
}
