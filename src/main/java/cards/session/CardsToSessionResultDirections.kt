/*
 * Describes the navigation from the cards screen to the standard session result screen, with the
 * completed round as its only argument. actionId names the navigation action. arguments builds a
 * new Bundle holding the round under "roundResult" each time it is read.
 */
package cards.session

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.local.CompletedRoundInfoModel

data class CardsToSessionResultDirections(
    val roundResult: CompletedRoundInfoModel,
) : NavDirections {
    override val actionId: Int
        get() = R.id.cardsFragment_to_cardsSessionResultFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type check runs on the model class, not the instance, so one branch is taken for
            // every round. Parcelable wins when both interfaces apply, and neither leads to
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(CompletedRoundInfoModel::class.java)) {
                result.putParcelable("roundResult", this.roundResult as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CompletedRoundInfoModel::class.java)) {
                result.putSerializable("roundResult", this.roundResult as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${CompletedRoundInfoModel::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "CardsFragmentToCardsSessionResultFragment(roundResult=$roundResult)"
}
