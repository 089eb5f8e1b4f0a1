/*
 * Describes the navigation from the course detail screen to the course info screen and packs its
 * three values into a Bundle under the keys info, order and courseUid. The arguments getter builds
 * a new Bundle on each read and chooses Parcelable or Serializable storage for each model class.
 */
package app.courses

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.courses.api.model.local.CourseOrderModel
import ua.com.mivodex.ui.screens.courses.model.CourseInfoModel

data class CourseDetailFragmentToCourseInfo(
    val info: CourseInfoModel,
    val order: CourseOrderModel?,
    val courseUid: String,
) : NavDirections {
    // Navigation action id.
    override val actionId: Int = R.id.courseDetailFragment_to_courseInfo

    // Arguments bundle for the navigation action.
    override val arguments: Bundle get() {
        // A fresh Bundle is made on every access, so changes a caller makes to one result never
        // show up in a later read.
        val result = Bundle()
        // The check is on the declared class, not on the value, so the branch is fixed for each
        // model type. Enums take the Serializable branch because every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(CourseInfoModel::class.java)) {
            result.putParcelable("info", this.info as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseInfoModel::class.java)) {
            result.putSerializable("info", this.info as Serializable)
        } else {
            throw UnsupportedOperationException(
                CourseInfoModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
            )
        }

        if (Parcelable::class.java.isAssignableFrom(CourseOrderModel::class.java)) {
            // A null order passes through the nullable cast and is stored as a null entry under
            // order, so the key is still present.
            result.putParcelable("order", this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseOrderModel::class.java)) {
            result.putSerializable("order", this.order as Serializable?)
        } else {
            throw UnsupportedOperationException(
                CourseOrderModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
            )
        }

        result.putString("courseUid", this.courseUid)
        return result
    }

}
