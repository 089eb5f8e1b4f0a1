/*
 * Describes the navigation from the courses list to teacher details. The argument bundle carries
 * the course uid, the teacher and the optional order. Each model is stored as Parcelable when its
 * class implements that interface, otherwise as Serializable. Reading arguments throws if a model
 * class implements neither.
 */
package app.courses.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.courses.api.model.local.CourseOrderModel
import ua.com.mivodex.courses.api.model.local.CourseTeacherModel

data class CoursesFragmentToTeacherDetailsFragment(
    val courseUid: String,
    val teacher: CourseTeacherModel,
    val order: CourseOrderModel?,
) : NavDirections {
    /**
     * Names the navigation graph action this direction triggers.
     */
    override val actionId: Int = R.id.coursesFragment_to_teacherDetailsFragment
    override val arguments: Bundle get() {
        val result = Bundle()
        // Stored under the key "courseUid", which the destination must read by the same name.
        result.putString("courseUid", this.courseUid)
        // Decided by CourseTeacherModel's class, not the instance, so every teacher takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(CourseTeacherModel::class.java)) {
            result.putParcelable("teacher", this.teacher as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(CourseTeacherModel::class.java)) {
                throw UnsupportedOperationException(CourseTeacherModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("teacher", this.teacher as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(CourseOrderModel::class.java)) {
            // order may be null, and the nullable cast lets a null through. The bundle then holds
            // "order" mapped to null rather than missing the key.
            result.putParcelable("order", this.order as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(CourseOrderModel::class.java)) {
                throw UnsupportedOperationException(CourseOrderModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The Serializable branch also accepts null, so both branches handle a course without
            // an order alike.
            result.putSerializable("order", this.order as Serializable?)
        }
        return result
    }
}
