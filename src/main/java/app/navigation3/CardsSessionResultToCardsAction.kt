/*
 * Navigation directions from the cards session result to the cards screen, carrying the session
 * model as the only argument under the key sessionModel. Equality and hash depend only on that
 * model, so actions for equal models compare equal.
 */
package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.local.CardsSessionModel

class CardsSessionResultToCardsAction(
  val sessionModel: CardsSessionModel
) : NavDirections {
  override val actionId = R.id.cardsSessionResultFragment_to_cardsFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The model is stored as Parcelable if its class implements it, or else as Serializable; a
      // class with neither throws whenever the arguments are read.
      if (Parcelable::class.java.isAssignableFrom(CardsSessionModel::class.java)) {
        result.putParcelable("sessionModel", this.sessionModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CardsSessionModel::class.java)) {
        result.putSerializable("sessionModel", this.sessionModel as Serializable)
      } else {
        throw UnsupportedOperationException(
          CardsSessionModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != CardsSessionResultToCardsAction::class.java) return false

    other as CardsSessionResultToCardsAction

    if (sessionModel != other.sessionModel) return false
    return true
  }

  override fun hashCode(): Int {
    return sessionModel.hashCode()
   }

  override fun toString(): String {
    return "CardsSessionResultFragmentToCardsFragment(sessionModel=$sessionModel)"
  }
 }
