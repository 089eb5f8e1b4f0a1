/*
 * Builds the navigation action toward the lesson screen, carrying a lesson and its teacher model
 * as arguments. Each value is stored under its own key, as Parcelable if its class implements
 * that, otherwise as Serializable, and reading the arguments throws when neither applies.
 */
package app.state

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ua.com.mivodex.R
import ua.com.mivodex.courses.api.model.local.CourseTeacherModel
import ua.com.mivodex.courses.api.model.local.LessonModel
import java.io.Serializable

data class DemoFormFragmentToLessonFragment(
    val lesson: LessonModel,
    val teacherModel: CourseTeacherModel
): NavDirections {

    override val actionId: Int = R.id.demoFormFragment_to_lessonFragment

    /**
     * A new Bundle is built on every read, so edits to a returned Bundle are not kept for the next
     * read.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a class implementing both interfaces is written as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(LessonModel::class.java)) {
                result.putParcelable("lesson", this.lesson as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LessonModel::class.java)) {
                result.putSerializable("lesson", this.lesson as Serializable)
            } else {
                throw UnsupportedOperationException(LessonModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(CourseTeacherModel::class.java)) {
                result.putParcelable("teacherModel", this.teacherModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CourseTeacherModel::class.java)) {
                result.putSerializable("teacherModel", this.teacherModel as Serializable)
            } else {
                throw UnsupportedOperationException(CourseTeacherModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
