/*
 * Navigation action from the premium session result screen to the cards screen, carrying one
 * CardsSessionModel that is packed into a fresh Bundle under the key "sessionModel" each time
 * arguments is read.
 */
package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.local.CardsSessionModel

data class CardsSessionResultPremiumFragmentToCardsFragment(val sessionModel: CardsSessionModel) :
    NavDirections {

    override val actionId: Int = R.id.cardsSessionResultPremiumFragment_to_cardsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            when {
                // Parcelable is checked before Serializable, so a model type that implements both
                // is stored with putParcelable.
                Parcelable::class.java.isAssignableFrom(CardsSessionModel::class.java) -> {
                    result.putParcelable(
                        "sessionModel",
                        sessionModel as Parcelable
                    )
                }
                Serializable::class.java.isAssignableFrom(CardsSessionModel::class.java) -> {
                    result.putSerializable(
                        "sessionModel",
                        sessionModel as Serializable
                    )
                }
                else -> {
                    // This branch runs only if the model type implements neither interface, and
                    // the error is thrown when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(
                        CardsSessionModel::class.java.name + " must implement Parcelable or Serializable or " +
                                "must be an Enum."
                    )
                }
            }
            return result
        }
}
