/*
 * Holds one Purchase and, when invoked, passes it to the interactor's handlePurchase.
 */
package app.billing

import com.android.billingclient.api.Purchase

class PurchaseHandler (
    private val billingManager: BillingInteractor,
    private val purchase: Purchase,

) {
    suspend operator fun invoke() {
        billingManager.handlePurchase(purchase)
    }
}
