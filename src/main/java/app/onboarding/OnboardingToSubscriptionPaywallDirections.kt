/*
 * Navigation directions from the onboarding screen to the subscription paywall dialog. They carry
 * one SellingPoint argument, packed into a fresh Bundle each time arguments is read.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.mivodex.R
import ua.com.mivodex.analytics.SellingPoint

data class OnboardingToSubscriptionPaywallDirections(
    val sellingPoint: SellingPoint,
) : NavDirections {

    override val actionId: Int
        get() = R.id.onboardingFragment_to_subscriptionPaywallDialog

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check looks at the SellingPoint class, not the value, so every instance takes
            // the same branch. Enum classes are Serializable, so an enum that is not Parcelable
            // takes the second branch.
            if (Parcelable::class.java.isAssignableFrom(SellingPoint::class.java)) {
                // The key "sellingPoint" must match the argument name that the navigation graph
                // declares for the paywall destination.
                bundle.putParcelable("sellingPoint", sellingPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SellingPoint::class.java)) {
                bundle.putSerializable("sellingPoint", sellingPoint as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SellingPoint::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            return bundle
        }

    override fun toString(): String =
        "OnboardingFragmentToSubscriptionPaywallDialog(sellingPoint=$sellingPoint)"
}
