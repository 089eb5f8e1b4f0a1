/*
 * Describes the navigation from the cards screen to the premium session result screen, with the
 * completed round as its only argument. actionId names the navigation action. arguments packs the
 * round into a fresh Bundle under the key "roundResult" on every access.
 */
package cards.session

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.local.CompletedRoundInfoModel

data class CardsToPremiumResultDirections(
    val roundResult: CompletedRoundInfoModel,
) : NavDirections {
    override val actionId: Int
        get() = R.id.cardsFragment_to_cardsSessionResultPremiumFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a model that implements both is stored
            // as a Parcelable. One that implements neither makes every read of arguments throw.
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
        "CardsFragmentToCardsSessionResultPremiumFragment(roundResult=$roundResult)"
}
