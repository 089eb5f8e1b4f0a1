/*
 * Collects six values for the navigation action that opens a theory content fragment: strings for
 * the URL, id and title, a subject, an optional theory type and a courses flag. The arguments
 * property turns them into one Bundle under keys that match the property names.
 */
package app.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.theory.api.model.TheoryType

data class ToTheoryContentFragment(
    val url: String,
    val theoryId: String,
    val subjectId: Subject,
    val theoryTitle: String,
    val theoryType: TheoryType?,
    val fromCourses: Boolean
) : NavDirections {
    override val actionId: Int = R.id.to_theoryContentFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("url", this@ToTheoryContentFragment.url)
            putString("theoryId", this@ToTheoryContentFragment.theoryId)
            // subjectId is required: if Subject can be stored neither way the read throws, unlike
            // theoryType below.
            if (Parcelable::class.java.isAssignableFrom(Subject::class.java)) {
                putParcelable("subjectId", this@ToTheoryContentFragment.subjectId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Subject::class.java)) {
                putSerializable("subjectId", this@ToTheoryContentFragment.subjectId as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Subject::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            putString("theoryTitle", this@ToTheoryContentFragment.theoryTitle)
            // Optional argument: stored only when the type can be put into a Bundle
            if (Parcelable::class.java.isAssignableFrom(TheoryType::class.java)) {
                // A null theoryType is cast as nullable, so the key is still written, holding
                // null, rather than left out.
                putParcelable("theoryType", this@ToTheoryContentFragment.theoryType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TheoryType::class.java)) {
                putSerializable("theoryType", this@ToTheoryContentFragment.theoryType as Serializable?)
            }
            putBoolean("fromCourses", this@ToTheoryContentFragment.fromCourses)
        }
}
