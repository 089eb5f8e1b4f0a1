// Stand-in for Play Billing's billing-ktx suspend extensions of BillingClient, answered from the local store.
package com.android.billingclient.api

import com.android.billingclient.api.BillingClient.BillingResponseCode

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    if (!connected) ProductDetailsResult(BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null)
    else ProductDetailsResult(BillingResult(BillingResponseCode.OK), params.products.map { ProductDetails(it.productId, it.productType) })

/**
 * The type is ignored: every owned purchase comes back, whatever type is asked for.
 */
suspend fun BillingClient.queryPurchasesAsync(productType: String): PurchasesResult =
    if (!connected) PurchasesResult(BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), emptyList())
    else PurchasesResult(BillingResult(BillingResponseCode.OK), owned.toList())

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    val code = when {
        !connected -> BillingResponseCode.SERVICE_DISCONNECTED
        owned.removeIf { it.purchaseToken == params.purchaseToken } -> BillingResponseCode.OK
        else -> BillingResponseCode.ITEM_NOT_OWNED
    }
    return ConsumeResult(BillingResult(code), params.purchaseToken)
}
