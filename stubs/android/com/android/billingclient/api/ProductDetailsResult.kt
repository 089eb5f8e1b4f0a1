// Stand-in for Play Billing's com.android.billingclient.api.ProductDetailsResult (billing-ktx).
package com.android.billingclient.api

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)
