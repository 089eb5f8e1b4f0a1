/*
 * Describes navigation from the lesson screen to theory content, with arguments rebuilt into a new
 * Bundle on every read. Each Bundle key equals its property name, and fromCourses defaults to
 * true.
 */
package app.screens.survey

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.theory.api.model.TheoryType

data class LessonFragmentToTheoryContentFragment(
    val url: String,
    val theoryId: String,
    val subjectId: ua.com.mivodex.subject.api.Subject,
    val theoryTitle: String,
    val theoryType: ua.com.mivodex.theory.api.model.TheoryType?,
    val fromCourses: Boolean = true
) : NavDirections {
    override val actionId: Int = ua.com.mivodex.R.id.lessonFragment_to_theoryContentFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("url", url)
            result.putString("theoryId", theoryId)
            // The subject is stored as Parcelable if its class implements Parcelable, else as
            // Serializable; if neither, reading arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(Subject::class.java)) {
                result.putParcelable("subjectId", subjectId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Subject::class.java)) {
                result.putSerializable("subjectId", subjectId as Serializable)
            } else {
                throw UnsupportedOperationException(Subject::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("theoryTitle", theoryTitle)
            // Unlike the subject, a theory type whose class is neither Parcelable nor Serializable
            // is silently omitted, and a null theoryType is stored as a null entry.
            if (Parcelable::class.java.isAssignableFrom(ua.com.mivodex.theory.api.model.TheoryType::class.java)) {
                result.putParcelable("theoryType", theoryType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ua.com.mivodex.theory.api.model.TheoryType::class.java)) {
                result.putSerializable("theoryType", theoryType as Serializable?)
            }
            result.putBoolean("fromCourses", fromCourses)
            return result
        }
}
