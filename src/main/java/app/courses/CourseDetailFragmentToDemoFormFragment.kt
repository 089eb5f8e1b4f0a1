/*
 * Carries the course uid, the UTM source, an optional lesson, the subject and an optional teacher
 * from the course detail screen to the demo form. It writes them into a Bundle under keys named
 * after the properties. Each object value is stored as Parcelable or Serializable depending on
 * what its class implements. The check is made on the class rather than on the instance.
 */
package app.courses

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.courses.api.model.local.CourseTeacherModel
import ua.com.mivodex.courses.api.model.local.LessonModel
import ua.com.mivodex.models.utm.UtmTerm
import ua.com.mivodex.subject.api.Subject

data class CourseDetailFragmentToDemoFormFragment(
    val courseUid: String,
    val source: UtmTerm,
    val lesson: LessonModel?,
    val subject: Subject,
    val teacher: CourseTeacherModel?,
) : NavDirections {
    // Navigation action id.
    override val actionId: Int = R.id.courseDetailFragment_to_demoFormFragment

    // Arguments bundle for the navigation action.
    override val arguments: Bundle get() {
        val result = Bundle()
        // courseUid is a plain String, so it needs no type check.
        result.putString("courseUid", this.courseUid)
        // For a non-null value such as source, the cast is reached only after the matching
        // interface check, so it cannot fail with a ClassCastException. A class that implements
        // neither interface throws UnsupportedOperationException on every read of arguments.
        if (Parcelable::class.java.isAssignableFrom(UtmTerm::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UtmTerm::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(
                UtmTerm::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
            )
        }

        if (Parcelable::class.java.isAssignableFrom(LessonModel::class.java)) {
            // A null lesson is kept as a null entry rather than a missing key. Whenever this
            // getter returns, the lesson key is present, possibly holding null.
            result.putParcelable("lesson", this.lesson as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LessonModel::class.java)) {
            result.putSerializable("lesson", this.lesson as Serializable?)
        } else {
            throw UnsupportedOperationException(
                LessonModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
            )
        }

        if (Parcelable::class.java.isAssignableFrom(Subject::class.java)) {
            result.putParcelable("subject", this.subject as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Subject::class.java)) {
            result.putSerializable("subject", this.subject as Serializable)
        } else {
            throw UnsupportedOperationException(
                Subject::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
            )
        }

        if (Parcelable::class.java.isAssignableFrom(CourseTeacherModel::class.java)) {
            // A null teacher is stored as a null entry under teacher.
            result.putParcelable("teacher", this.teacher as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseTeacherModel::class.java)) {
            result.putSerializable("teacher", this.teacher as Serializable?)
        }

        return result
    }

}
