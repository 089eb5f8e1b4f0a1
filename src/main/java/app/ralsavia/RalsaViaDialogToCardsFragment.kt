/*
 * Navigation directions from the RalsaVia dialog to the cards fragment, passing the session model
 * under "sessionModel". Every read of arguments creates a fresh Bundle and picks putParcelable or
 * putSerializable by a runtime check of CardsSessionModel's interfaces.
 */
package app.ralsavia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.local.CardsSessionModel

data class RalsaViaDialogToCardsFragment(
    val sessionModel: CardsSessionModel
) : NavDirections {
    override val actionId = R.id.ralsaViaDialog_to_cardsFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // Parcelable wins when the type implements both interfaces.
                Parcelable::class.java.isAssignableFrom(CardsSessionModel::class.java) -> {
                    putParcelable("sessionModel", sessionModel as Parcelable)
                }

                // Enum types fall into this branch, because every Java enum implements
                // Serializable.
                Serializable::class.java.isAssignableFrom(CardsSessionModel::class.java) -> {
                    putSerializable("sessionModel", sessionModel as Serializable)
                }

                else -> throw UnsupportedOperationException(
                    CardsSessionModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}
