/*
 * Wraps a Play Billing client for one-time in-app products: it connects the client, publishes
 * product details to a state flow, and turns purchases into a server order confirmation followed
 * by consumption. Purchase results arrive in the client's listener, which launches handlePurchase
 * on a lazily created scope or posts Canceled. Every state change reaches purchaseState through
 * that same scope. connectClient has to finish before any query. The lazy scope is never recreated
 * after endConnection cancels it, so endConnection belongs last.
 */
package app.billing

import subscription.Call
import subscription.StatelessState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import ua.com.mivodex.MivoDex
import ua.com.mivodex.billing.models.ConfirmOrderRequest
import ua.com.mivodex.billing.models.InappPurchaseException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BillingInteractor {

	private val accountScopeLazy = lazy(::Scope)
	private val scopeLazy = lazy(::Scope)

	val billingClient = BillingClient.newBuilder(MivoDex.instance)
		.setListener(listener@{ result, purchases ->
			when (result.responseCode) {
				// OK with a null or empty list leaves nothing to handle. Otherwise the purchases
				// are handled one after another inside a single coroutine, so an exception from
				// one stops the rest.
				BillingClient.BillingResponseCode.OK ->
					if (purchases.isNullOrEmpty())
						return@listener
					else getScope().launch { for (it in purchases) handlePurchase(it) }
				// User cancellation and developer errors only post Canceled, with nothing
				// recorded.
				BillingClient.BillingResponseCode.USER_CANCELED,
				BillingClient.BillingResponseCode.DEVELOPER_ERROR,
				-> {
					postPurchaseState(StatelessState.Canceled)
				}
				else -> {
					// Any other code is recorded to Crashlytics. Owned purchases are then retried
					// and Canceled is posted, each in its own coroutine, so the two are not
					// ordered.
					Firebase
						.crashlytics
						.recordException(InappPurchaseException.PurchaseFailed(result))
					getScope().launch { acknowledgeUnacknowledged() }
					postPurchaseState(StatelessState.Canceled)
				}
			}
		})
		.enablePendingPurchases()
		.build()

	/**
	 * Starts at Pending. Because a StateFlow drops a value equal to its current one, posting
	 * Canceled twice in a row reaches collectors once.
	 */
	val purchaseState: MutableStateFlow<Call> = MutableStateFlow(StatelessState.Pending)
	val productDetailsState: MutableStateFlow<List<ProductDetails>> = MutableStateFlow(emptyList())

	/**
	 * Ends the connection only when the query found nothing unacknowledged, so the client stays
	 * connected while such purchases are still being handled.
	 */
	suspend fun syncPurchases() {
		if (!acknowledgeUnacknowledged())
			endConnection()
	}

	/**
	 * A null or empty result both end in NoSuchProduct for this single id.
	 */
	suspend fun queryProductById(productId: String): ProductDetails {
		return queryProductDetails(listOf(productId)).productDetailsList?.firstOrNull()
			?: throw InappPurchaseException.NoSuchProduct(listOf(productId))
	}

	/**
	 * Suspends until setup reports back: OK resumes normally, while any other code or a disconnect
	 * resumes with an exception.
	 */
	suspend fun connectClient(): Unit = suspendCancellableCoroutine { continuation ->
		billingClient.startConnection(object : BillingClientStateListener {
			override fun onBillingSetupFinished(result: BillingResult) {
				if (result.responseCode == BillingClient.BillingResponseCode.OK)
					continuation.resume(Unit)
				else continuation.resumeWithException(InappPurchaseException.SetupFailed(result))
			}

			override fun onBillingServiceDisconnected() {
				continuation.resumeWithException(InappPurchaseException.UnknownError("Billing service disconnected."))
			}
		})
	}

	/**
	 * Connects first, then replaces the whole product list in the flow.
	 */
	suspend fun publishProducts(ids: List<String>) {
		connectClient()
		productDetailsState.emit(queryProductList(ids))
	}

	/**
	 * Flush all owned purchases that wasn't acknowledged.
	 * @return True, if user has unacknowledged purchases.
	 */
	suspend fun acknowledgeUnacknowledged(): Boolean {
		val purchases = billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP).purchasesList
		purchases.forEach { if (!it.isAcknowledged) handlePurchase(it) }
		// Reads the list fetched before handling, so it reports what was unacknowledged at query
		// time even if handling just completed those purchases.
		return purchases.any { !it.isAcknowledged }
	}

	/**
	 * Completes a purchase by consuming its token. Finished is posted only on OK; any other code
	 * leaves the state unchanged.
	 */
	suspend fun acknowledgePurchase(purchase: Purchase) {
		val consumeParams = ConsumeParams
			.newBuilder()
			.setPurchaseToken(purchase.purchaseToken)
			.build()
		val result = billingClient.consumePurchase(consumeParams)
		if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK)
			postPurchaseState(StatelessState.Finished)
	}

	fun endConnection() {
		val scope = getScope()
		if (scope.isActive)
			scope.cancel("canceled because of destroy")
		billingClient.endConnection()
	}

	/**
	 * Unlike queryProductById, an empty list passes through here and only a null list throws.
	 */
	private suspend fun queryProductList(ids: List<String>) =
		queryProductDetails(ids).let {
			it.productDetailsList ?: throw InappPurchaseException.NoSuchProduct(ids)
		}

	private suspend fun queryProductDetails(ids: List<String>) = billingClient.queryProductDetails(
		QueryProductDetailsParams
			.newBuilder()
			.setProductList(ids.map { productId ->
				QueryProductDetailsParams.Product
					.newBuilder()
					.setProductId(productId)
					.setProductType(BillingClient.ProductType.INAPP)
					.build()
			})
			.build()
	)

	suspend fun handlePurchase(purchase: Purchase) {
		val accountId = purchase.accountIdentifiers?.obfuscatedAccountId

		// Purchases without an account id are consumed directly. With one, the id must parse as an
		// Int or toInt throws. Consumption is passed only as the onNullAsDataResult callback, and
		// onError is empty.
		if (accountId == null)
			acknowledgePurchase(purchase)
		else {
			// The order is confirmed on the server first, the purchase is consumed afterwards
			val anonymId = accountId.toInt()
			val purchaseToken = purchase.purchaseToken
			AppRepository.INSTANCE
				.makeNetworkRequest { confirmOrder(ConfirmOrderRequest(anonymId, purchaseToken)) }
				.processResultAsync(onError = { }, onNullAsDataResult = { acknowledgePurchase(purchase) })
		}
	}

	private fun getScope() = scopeLazy.value

	/**
	 * Emits inside a launch because the listener callbacks that call this are not suspend
	 * functions.
	 */
	private fun postPurchaseState(state: Call) {
		getScope().launch { purchaseState.emit(state) }
	}

}
