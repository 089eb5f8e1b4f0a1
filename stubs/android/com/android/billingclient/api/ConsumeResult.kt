// Stand-in for Play Billing's com.android.billingclient.api.ConsumeResult (billing-ktx).
package com.android.billingclient.api

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)
