/*
 * Describes the move from the subject details screen to the sections list, carrying a subject and
 * a section type. The arguments getter builds a new Bundle on each read and stores each value
 * under its property name. A value goes in as Parcelable or Serializable, whichever its declared
 * class implements, and UnsupportedOperationException is thrown if the class implements neither.
 */
package app.survey.state

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ua.com.mivodex.R
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.subject.api.model.sections.SectionType

data class ActionToSectionsFragment(
    val subject: Subject,
    val sectionType: SectionType,
) : NavDirections {
    override val actionId: Int = R.id.action_subjectDetailsFragment_to_sectionsFragment

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a class that implements both is stored
            // with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(Subject::class.java)) {
                result.putParcelable("subject", subject as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(Subject::class.java)) {
                result.putSerializable("subject", subject as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(Subject::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The section type tells the destination which sections to list; the category click
            // handler passes ZNO_SECTIONS or NMT_SECTIONS here.
            if (Parcelable::class.java.isAssignableFrom(SectionType::class.java)) {
                result.putParcelable("sectionType", sectionType as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(SectionType::class.java)) {
                result.putSerializable("sectionType", sectionType as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(SectionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionSubjectDetailsFragmentToSectionsFragment(subject=$subject, sectionType=$sectionType)"
}
