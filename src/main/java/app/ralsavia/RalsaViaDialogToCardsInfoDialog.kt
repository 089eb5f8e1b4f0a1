/*
 * Navigation directions from the RalsaVia dialog to the cards info dialog, storing the Subject
 * under "subjectId" in a new Bundle on every read of arguments.
 */
package app.ralsavia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.subject.api.Subject

data class RalsaViaDialogToCardsInfoDialog(
    val subjectId: Subject
) : NavDirections {
    override val actionId = R.id.ralsaViaDialog_to_cardsInfoDialog

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // Checked before Serializable, so a Subject that implements both interfaces goes
                // in as Parcelable.
                Parcelable::class.java.isAssignableFrom(Subject::class.java) -> {
                    putParcelable("subjectId", subjectId as Parcelable)
                }

                // If Subject implements neither interface, the exception below is thrown when
                // arguments is read, not when the object is constructed.
                Serializable::class.java.isAssignableFrom(Subject::class.java) -> {
                    putSerializable("subjectId", subjectId as Serializable)
                }

                else -> throw UnsupportedOperationException(
                    Subject::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}
