/*
 * Turns a click on a course list row into navigation. It looks up the full course by uid among the
 * view model's loaded items. Demo or enter clicks open course details, and teacher clicks open
 * teacher details.
 */
package app.courses.ui

import app.courses.navigateSafely
import ua.com.mivodex.ui.screens.courses.CoursesFragment
import app.adapter.CourseAction as CoursesListClick
import app.adapter.EnterCourseAction
import app.adapter.TeacherInfoAction
import app.adapter.TryDemoAction

internal class CourseClickHandler(private val fragment: CoursesFragment) : (CoursesListClick) -> Unit {

    override fun invoke(action: CoursesListClick) {
        // A click whose uid matches no loaded course does nothing.
        val course = fragment.viewModelLazy.value.items.find { it.uid == action.uid }
            ?: return

        // Demo and enter clicks share one destination and pass the whole course, while teacher
        // details get only the uid, teacher and order.
        when(action) {
            is TryDemoAction, is EnterCourseAction -> navigateSafely(fragment, CoursesFragmentToCourseDetailFragment(course))
            is TeacherInfoAction -> navigateSafely(fragment, CoursesFragmentToTeacherDetailsFragment(
                courseUid = course.uid,
                teacher = course.teacher,
                order = course.orderModel,
            ))
        }
    }
}
