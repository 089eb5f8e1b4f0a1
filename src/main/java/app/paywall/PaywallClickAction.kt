/*
 * Handles a tap on a paywall button. The buy path needs a selected offer and a billing interactor,
 * or it does nothing. Otherwise it marks the purchase as pending and starts the order on the view
 * model's scope.
 */
package app.paywall

import android.view.View
import androidx.lifecycle.viewModelScope
import app.billing.BillingExceptionHandler
import app.billing.RequestOrderCoroutine
import app.tracking.EventTracker
import kotlinx.coroutines.launch
import subscription.StatelessState
import ua.com.mivodex.ui.screens.subscriptions.dialogs.PaywallDialog

/** Paywall buttons: 0 buys the selected offer through Play Billing, any other kind closes the dialog. */
class PaywallClickAction(private val dialog: PaywallDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind != 0) return dialog.dismiss()
        // With no offer or billing, nothing is logged or changed.
        val offer = dialog.selectedOffer ?: return
        val viewModel = dialog.mainViewModel
        val billing = viewModel.billingInteractor ?: return
        EventTracker.logSubscriptionEvent("subscription_purchase_click", dialog.argsDelegate.value.sellingPoint, offer.type)
        // Both pending flags are set before the order starts, so the screen shows progress right
        // away.
        viewModel.purchaseState.value = true
        billing.purchaseState.value = StatelessState.Pending
        val activity = dialog.requireActivity()
        // The activity is taken at tap time, so the order coroutine doesn't depend on the dialog
        // staying attached. Its exceptions go to BillingExceptionHandler.
        viewModel.viewModelScope.launch(BillingExceptionHandler(billing)) { RequestOrderCoroutine(billing, offer.purchasableStoreItemId, activity)() }
    }
}
