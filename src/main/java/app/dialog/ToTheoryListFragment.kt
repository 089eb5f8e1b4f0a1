/*
 * Describes the navigation action to the theory list fragment with a required subject and theory
 * type, and aliases it under the subject-details action name so both names build the same request.
 */
package app.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.theory.api.model.TheoryType

data class ToTheoryListFragment(
    val subjectId: Subject,
    val theoryType: TheoryType
) : NavDirections {
    override val actionId: Int = R.id.to_theoryListFragment
    /**
     * Unlike ToTheoryContentFragment, theoryType here is non-null and required: if TheoryType can
     * be stored neither way, reading arguments throws instead of leaving the key out.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // Subject is checked first, so when neither class can be stored the exception message
            // names Subject.
            if (Parcelable::class.java.isAssignableFrom(Subject::class.java)) {
                putParcelable("subjectId", this@ToTheoryListFragment.subjectId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Subject::class.java)) {
                putSerializable("subjectId", this@ToTheoryListFragment.subjectId as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Subject::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(TheoryType::class.java)) {
                putParcelable("theoryType", this@ToTheoryListFragment.theoryType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TheoryType::class.java)) {
                putSerializable("theoryType", this@ToTheoryListFragment.theoryType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TheoryType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}

/** The subject screen's theory tiles open the list through the global action. */
typealias ActionSubjectDetailsFragmentToTheoryListFragment = ToTheoryListFragment
