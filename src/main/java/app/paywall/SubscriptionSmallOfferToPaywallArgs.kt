/*
 * Navigation directions from the small offer dialog to the paywall dialog, carrying the selling
 * point under the "sellingPoint" key. Each read of arguments builds a new Bundle. A runtime check
 * of which interface SellingPoint implements picks the put call.
 */
package app.paywall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.analytics.SellingPoint

data class SubscriptionSmallOfferToPaywallArgs(
    val sellingPoint: SellingPoint
) : NavDirections {
    override val actionId = R.id.subscriptionSmallOfferDialog_to_subscriptionPaywallDialog

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as Parcelable.
                Parcelable::class.java.isAssignableFrom(SellingPoint::class.java) -> {
                    putParcelable("sellingPoint", sellingPoint as Parcelable)
                }

                // An enum type lands here, since every Java enum is Serializable.
                Serializable::class.java.isAssignableFrom(SellingPoint::class.java) -> {
                    putSerializable("sellingPoint", sellingPoint as Serializable)
                }

                else -> throw UnsupportedOperationException(
                    SellingPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    /**
     * Overrides the data class toString with a name that differs from the class name.
     */
    override fun toString() =
        "SubscriptionSmallOfferDialogToSubscriptionPaywallDialog(sellingPoint=$sellingPoint)"
}
