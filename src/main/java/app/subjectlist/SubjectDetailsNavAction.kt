/*
 * Describes the one navigation from the subject list screen to its details screen, carrying a
 * single Subject. The navigation library reads actionId for the destination and arguments for the
 * Bundle, which holds the subject under the key "subject". Equality compares the subject by
 * identity, and the hash uses the subject's own hashCode.
 */
package app.subjectlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.subject.api.Subject

class SubjectDetailsNavAction(
    val subject: Subject
): NavDirections {
    override val actionId: Int
        get() = R.id.subjectListFragment_to_subjectDetailsFragment

    override val arguments: Bundle
        get() = Bundle().apply {

            // The branch depends only on Subject's declared type, so every call takes the same
            // one; if Subject implements neither interface, each read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(Subject::class.java)) {
                putParcelable("subject", this@SubjectDetailsNavAction.subject as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Subject::class.java)) {
                putSerializable("subject", this@SubjectDetailsNavAction.subject as Serializable)
            } else {
                throw UnsupportedOperationException(Subject::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubjectDetailsNavAction) {
            return false
        }
        return subject === other.subject
    }

    override fun hashCode(): Int = subject.hashCode()

    override fun toString(): String =
        "SubjectListFragmentToSubjectDetailsFragment(subject=$subject)"
}
