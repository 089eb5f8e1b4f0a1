/*
 * Describes the navigation from the courses list to course details, packing the selected course
 * into the argument bundle under the key "course".
 */
package app.courses.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.courses.api.model.local.CourseModel

data class CoursesFragmentToCourseDetailFragment(val course: CourseModel) : NavDirections {
    override val actionId: Int = R.id.coursesFragment_to_courseDetailFragment
    /**
     * The bundle is built anew from the current course on each read.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The check is on the declared class, not the instance, so the storage form is fixed per
        // class. When a class is both Parcelable and Serializable, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(CourseModel::class.java)) {
            bundle.putParcelable("course", this.course as Parcelable)
        } else {
            // Throws only when CourseModel implements neither interface, and then only when
            // arguments is read.
            if (!Serializable::class.java.isAssignableFrom(CourseModel::class.java)) {
                throw UnsupportedOperationException(CourseModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("course", this.course as Serializable)
        }
        return bundle
    }
}
