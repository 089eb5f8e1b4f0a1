// Stand-in for Play Billing's com.android.billingclient.api.PurchasesResult (billing-ktx).
package com.android.billingclient.api

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)
