/*
 * Describes the navigation from the course detail screen to the teacher details screen, with a
 * course uid, a required teacher and an optional order. The arguments getter writes them under
 * courseUid, teacher and order, storing each model as Parcelable or Serializable according to its
 * class.
 */
package app.courses

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.courses.api.model.local.CourseOrderModel
import ua.com.mivodex.courses.api.model.local.CourseTeacherModel

data class CourseDetailFragmentToTeacherDetailsFragment(
    val courseUid: String,
    val teacher: CourseTeacherModel,
    val order: CourseOrderModel?,
) : NavDirections {
    // Navigation action id.
    override val actionId: Int = R.id.courseDetailFragment_to_teacherDetailsFragment

    // Arguments bundle for the navigation action.
    override val arguments: Bundle get() {
        val result = Bundle()
        // A plain String is stored directly, with no interface check.
        result.putString("courseUid", this.courseUid)
        if (Parcelable::class.java.isAssignableFrom(CourseTeacherModel::class.java)) {
            result.putParcelable("teacher", this.teacher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseTeacherModel::class.java)) {
            result.putSerializable("teacher", this.teacher as Serializable)
        } else {
            // The exception is thrown from the property getter, so the failure surfaces wherever
            // arguments is read, not when the object is constructed.
            throw UnsupportedOperationException(
                CourseTeacherModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
            )
        }

        if (Parcelable::class.java.isAssignableFrom(CourseOrderModel::class.java)) {
            // A null order is stored as an explicit null under order rather than being left out.
            result.putParcelable("order", this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseOrderModel::class.java)) {
            result.putSerializable("order", this.order as Serializable?)
        } else {
            throw UnsupportedOperationException(
                CourseOrderModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
            )
        }

        return result
    }

}
