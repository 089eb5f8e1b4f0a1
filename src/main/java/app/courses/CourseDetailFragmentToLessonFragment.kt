/*
 * Describes the navigation from the course detail screen to the lesson screen, carrying a lesson
 * and its teacher. Both are required, so whenever the arguments getter returns it has written
 * non-null values under the keys lesson and teacherModel.
 */
package app.courses

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.courses.api.model.local.CourseTeacherModel
import ua.com.mivodex.courses.api.model.local.LessonModel

data class CourseDetailFragmentToLessonFragment(
    val lesson: LessonModel,
    val teacherModel: CourseTeacherModel,
) : NavDirections {
    // Navigation action id.
    override val actionId: Int = R.id.courseDetailFragment_to_lessonFragment

    // Arguments bundle for the navigation action.
    override val arguments: Bundle get() {
        val result = Bundle()
        // The branch depends only on the class of LessonModel, so a given build always takes the
        // same branch. The UnsupportedOperationException arm is reached only if that class
        // implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(LessonModel::class.java)) {
            result.putParcelable("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonModel::class.java)) {
            result.putSerializable("lesson", this.lesson as Serializable)
        } else {
            throw UnsupportedOperationException(
                LessonModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
            )
        }

        if (Parcelable::class.java.isAssignableFrom(CourseTeacherModel::class.java)) {
            // The key here is teacherModel, while the other directions in this package use
            // teacher, so the receiving side must read this exact name.
            result.putParcelable("teacherModel", this.teacherModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseTeacherModel::class.java)) {
            result.putSerializable("teacherModel", this.teacherModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                CourseTeacherModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
            )
        }

        return result
    }

}
