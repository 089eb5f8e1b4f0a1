/*
 * Opens the Play Billing purchase screen for one product after the backend has returned an order:
 * it fetches the product details through the interactor, attaches the order id and stored token to
 * the flow parameters, and launches the flow on the held activity.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import ua.com.mivodex.billing.models.OrderIdResponse
import ua.com.mivodex.repository.prefs.SharedPrefs

class LaunchBillingFlow(
    private val billingManager: BillingInteractor,
    private val activity: Activity,
    private val productId: String,
) {
    suspend operator fun invoke(orderId: OrderIdResponse) {
        val productDetails = billingManager.queryProductById(productId)
        val orderId = orderId.orderId.toString()
        // With no stored token, an empty profile id is sent and the launch still goes ahead.
        val token = SharedPrefs.token ?: ""

        // The offer token is taken from the product's one-time purchase offer by the builder.
        val productDetailsParamsList: List<BillingFlowParams.ProductDetailsParams> = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )

        // The order id goes in the account id field and the token in the profile id field.
        val billingParams = BillingFlowParams.newBuilder()
            .setObfuscatedAccountId(orderId)
            .setObfuscatedProfileId(token)
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        activity.let { activity ->
            billingManager.billingClient.launchBillingFlow(
                activity,
                billingParams,
            )
        }
    }
}
