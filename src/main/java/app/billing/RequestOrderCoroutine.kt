/*
 * Drives one purchase attempt: it calls connectClient and then acknowledgeUnacknowledged on the
 * interactor, and only after both finish does it ask the backend, through AppRepository, to create
 * an order for the product.
 */
package app.billing

import android.app.Activity
import ua.com.mivodex.repository.base.Repository

class RequestOrderCoroutine (
    private val billingManager: BillingInteractor,
    private val productId: String,
    private val activity: Activity,
) {
    suspend operator fun invoke() {
        with(billingManager) {
            connectClient()
            acknowledgeUnacknowledged()
        }
        // A successful order response goes to LaunchBillingFlow, and an error goes to
        // OrderCreationErrorHandler, which throws.
        AppRepository.INSTANCE
            .makeNetworkRequest(func = CreateOrderAction(productId))
            .processResultAsync(
                onResult = LaunchBillingFlow(
                    billingManager,
                    activity,
                    productId,
                )::invoke,
                onError = OrderCreationErrorHandler()::invoke,
            )
    }
}
