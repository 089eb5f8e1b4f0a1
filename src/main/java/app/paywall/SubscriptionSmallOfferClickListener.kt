/*
 * Click listener for the small subscription offer dialog: variant 0 navigates to the paywall with
 * the AFTER_AD selling point, and any other variant hides the keyboard.
 */
package app.paywall

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.ui.screens.subscriptions.dialogs.SubscriptionSmallOfferDialog

class SubscriptionSmallOfferClickListener(private val dialog: SubscriptionSmallOfferDialog, private val variant: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (variant) {
            0 -> {
                // findNavController throws if the dialog has no NavHostFragment above it.
                NavHostFragment.findNavController(dialog).navigate(SubscriptionSmallOfferToPaywallArgs(SellingPoint.AFTER_AD)
                )
            }

            else -> {
                dialog.hideKeyboard()
            }
        }
    }
}
