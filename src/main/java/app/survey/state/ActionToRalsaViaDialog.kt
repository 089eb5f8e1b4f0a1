/*
 * Builds the navigation request for the action R.id.subjectDetailsFragment_to_ralsaViaDialog,
 * turning the subject and an optional theory uid into the Bundle that the navigation library reads
 * from arguments each time it asks.
 */
package app.survey.state

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ua.com.mivodex.R
import ua.com.mivodex.subject.api.Subject

data class ActionToRalsaViaDialog(
    val subjectId: Subject,
    val theoryUid: String?,
) : NavDirections {
    override val actionId: Int = R.id.subjectDetailsFragment_to_ralsaViaDialog

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is picked from the declared Subject class, not from the value, so every
            // instance takes the same path, and Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(Subject::class.java)) {
                result.putParcelable("subjectId", subjectId as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(Subject::class.java)) {
                result.putSerializable("subjectId", subjectId as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(Subject::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("theoryUid", theoryUid)
            return result
        }

    override fun toString(): String =
        "SubjectDetailsFragmentToRalsaViaDialog(subjectId=$subjectId, theoryUid=$theoryUid)"
}
