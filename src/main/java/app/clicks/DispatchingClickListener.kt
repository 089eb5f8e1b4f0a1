/*
 * Turns a view click into one of several actions chosen by an integer code, casting the stored
 * target to the type that code expects. For holder-based codes it reads the holder's currently
 * bound item, builds a click value from it, and passes that value to the holder's clickListener. A
 * null item sends nothing. The target must match the code, or the cast throws when the view is
 * clicked.
 */
package app.clicks

import android.view.View
import app.adapter.CourseCardHolder
import app.cards.model.CardItem
import content.ContentItemState as CardClick
import ua.com.mivodex.ui.dialogs.NewFeatureAvailableDialog
import course.list.LessonActivityItem
import app.course.AskTeacher as ItemClicked
import ua.com.mivodex.ui.screens.courses.lesson.adapter.LessonClickExtra as CourseTarget
import ua.com.mivodex.ui.screens.courses.lesson.adapter.LectureTarget
import ua.com.mivodex.ui.screens.courses.lesson.adapter.LessonClickNone as LessonClickKey
import ua.com.mivodex.ui.screens.courses.lesson.adapter.LessonClickSection
import ua.com.mivodex.ui.screens.courses.lesson.adapter.LessonClickTheory

/**
 * The type of target depends on action: a dialog for code 3, a one-argument function for 9, and a
 * CourseCardHolder for 10, 16 and 17.
 */
class DispatchingClickListener(
    val target: Any,
    val action: Int,
) : View.OnClickListener {

    /**
     * Only Function1 is checked at the function-type cast, so a lambda expecting another argument
     * type fails only when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // The other codes return with their classes (see the first commit).
        when (action) {
            ACTION_HIDE_KEYBOARD_NEW -> (target as NewFeatureAvailableDialog).hideKeyboard()
            ACTION_ITEM_CLICK -> (target as (Any) -> Unit).invoke(ItemClicked.INSTANCE)
            ACTION_LESSON_CLICK -> {
                val holder = target as CourseCardHolder
                // A null current passes this nullable cast, but an item of another type throws.
                val item = holder.current as LessonActivityItem?
                if (item != null) {
                    // the first content the item carries decides where the click leads
                    val click: CourseTarget? = item.theory?.let { LessonClickTheory(it) }
                        ?: item.section?.let { LessonClickSection(it) }
                        ?: item.lectureModel?.let { LectureTarget(it) }
                        ?: item.cardSectionUid?.let { LessonClickKey(it) }
                    if (click != null) {
                        holder.clickListener.invoke(click)
                    }
                }
            }
            ACTION_CARD_CLICK -> {
                val holder = target as CourseCardHolder
                val item = holder.current as CardItem?
                if (item != null) {
                    // This always passes true, while the state-click branch below passes the
                    // item's own isActive.
                    holder.clickListener.invoke(CardClick(item.mode, true))
                }
            }
            ACTION_CARD_STATE_CLICK -> {
                val holder = target as CourseCardHolder
                val item = holder.current as CardItem?
                if (item != null) {
                    holder.clickListener.invoke(CardClick(item.mode, item.isActive))
                }
            }
        }
    }

    companion object {
        /**
         * Only codes 3, 9, 10, 16 and 17 have a branch in onClick, and the when has no else, so
         * any other code makes a click do nothing.
         */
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
