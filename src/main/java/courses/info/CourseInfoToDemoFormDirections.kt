/*
 * Carries the arguments for the navigation action from the course info dialog to the demo form, as
 * NavDirections a navigation controller can follow. The controller reads actionId to pick the
 * destination and arguments for its inputs. The getter builds a new Bundle on each read, with keys
 * named after the properties. As a data class, two instances are equal when all five properties
 * match.
 */
package courses.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.courses.api.model.local.CourseTeacherModel
import ua.com.mivodex.courses.api.model.local.LessonModel
import ua.com.mivodex.models.utm.UtmTerm
import ua.com.mivodex.subject.api.Subject

data class CourseInfoToDemoFormDirections(
    val courseUid: String,
    val source: UtmTerm,
    val lesson: LessonModel? = null,
    val subject: Subject,
    val teacher: CourseTeacherModel?,
) : NavDirections {

    // Each argument goes in as Parcelable when its type allows it, else as Serializable.
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("courseUid", courseUid)
            // The check runs on the declared class, not the value, so each type always takes the
            // same branch, and Parcelable wins when a type implements both.
            if (Parcelable::class.java.isAssignableFrom(UtmTerm::class.java)) {
                bundle.putParcelable("source", source as Parcelable)
            } else {
                // A type with neither interface makes the getter throw, so navigation fails before
                // any bundle is returned.
                if (!Serializable::class.java.isAssignableFrom(UtmTerm::class.java)) {
                    throw UnsupportedOperationException(UtmTerm::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("source", source as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(LessonModel::class.java)) {
                // lesson defaults to null; the nullable cast lets a null be stored under the key
                // rather than left out.
                bundle.putParcelable("lesson", lesson as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(LessonModel::class.java)) {
                    throw UnsupportedOperationException(LessonModel::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("lesson", lesson as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Subject::class.java)) {
                bundle.putParcelable("subject", subject as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Subject::class.java)) {
                    throw UnsupportedOperationException(Subject::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("subject", subject as Serializable)
            }
            // Unlike the other types, a teacher type with neither interface throws nothing, and
            // the key is left out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(CourseTeacherModel::class.java)) {
                bundle.putParcelable("teacher", teacher as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CourseTeacherModel::class.java)) {
                bundle.putSerializable("teacher", teacher as Serializable?)
            }
            return bundle
        }
    override val actionId: Int = R.id.courseInfoDialog_to_demoFormFragment

    override fun toString(): String =
        "CourseInfoDialogToDemoFormFragment(courseUid=$courseUid, source=$source, lesson=$lesson, subject=$subject, teacher=$teacher)"
}
