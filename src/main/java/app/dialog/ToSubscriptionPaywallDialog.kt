/*
 * Packages the single selling-point argument for the navigation action that opens the subscription
 * paywall dialog, so a caller can hand it to NavController.navigate.
 */
package app.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.analytics.SellingPoint

data class ToSubscriptionPaywallDialog(
    val sellingPoint: SellingPoint
) : NavDirections {
    override val actionId: Int = R.id.to_subscriptionPaywallDialog
    /**
     * A new Bundle is built per read. Parcelable wins when the class is both, and whether the
     * exception fires depends only on how SellingPoint is declared, not on the value passed.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(SellingPoint::class.java)) {
                putParcelable("sellingPoint", this@ToSubscriptionPaywallDialog.sellingPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SellingPoint::class.java)) {
                putSerializable("sellingPoint", this@ToSubscriptionPaywallDialog.sellingPoint as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SellingPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}
