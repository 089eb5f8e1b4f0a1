/*
 * NavDirections for the action from theory content to the ralsaViaDialog destination, carrying a
 * subject and an optional theory id. It builds the argument Bundle each time it is read and
 * compares, hashes and prints by those two values.
 */
package app.theory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.subject.api.Subject

class ToRalsaViaDialogAction(val subject: Subject, val theoryId: String?) :
    NavDirections {
    override val actionId: Int
        get() = R.id.theoryContentFragment_to_ralsaViaDialog
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The subject is stored as Parcelable when its class implements it, otherwise as
            // Serializable, and any other class throws. Enums are Serializable, so they take the
            // second branch.
            if (Parcelable::class.java.isAssignableFrom(Subject::class.java)) {
                result.putParcelable("subjectId", subject as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Subject::class.java)) {
                result.putSerializable("subjectId", subject as Serializable)
            } else {
                throw UnsupportedOperationException(Subject::class.java.name + " must implement Parcelable or " + "Serializable or must be an Enum.")
            }
            // The Bundle keys differ from the property names: the subject goes under "subjectId"
            // and theoryId under "theoryUid". A null theoryId is stored as null.
            result.putString("theoryUid", theoryId)
            return result
        }

    /**
     * Two actions are equal when subject and theoryId are equal, whatever the instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToRalsaViaDialogAction) return false
        if (subject != other.subject) return false
        if (theoryId != other.theoryId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = subject.hashCode()
        // A null theoryId hashes to 0 through Kotlin's nullable hashCode.
        result = 31 * result + theoryId.hashCode()
        return result
    }

    override fun toString(): String {
        // The text uses the Bundle key names, not the property names.
        return "TheoryContentFragmentToRalsaViaDialog(subjectId=" + subject + ", theoryUid=" + theoryId + ")"
    }
}
