/*
 * Handles results for the main view model, with kind choosing the result type. Kind 0 stores
 * fetched store items and publishes their product ids to billing, and any other kind treats a
 * UserModel as a successful subscription.
 */
package app.events

import kotlinx.coroutines.launch
import ua.com.mivodex.billing.models.StoreItemsResponse
import ua.com.mivodex.models.response.UserModel

internal class StoreItemsResultHandler(
    private val viewModel: MainViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val response = p1 as StoreItemsResponse
                val items = response.items
                viewModel.storeItems.addAll(items)

                val itemsIds = items.map { it.storeItemId }
                val skusIds = items.map { it.discount?.saleItemId }

                // sale item ids first, then store item ids, without missing ones
                viewModel.billingInteractor?.let { viewModel.getScope().launch { it.publishProducts((skusIds + itemsIds).filterNotNull()) } }
            }
            else -> {
                // A value other than UserModel throws here; on success SubscriptionSuccessful is
                // posted, so premiumState re-evaluates isSubscribed.
                p1 as UserModel
                viewModel.postCardEvent(SubscriptionSuccessful.INSTANCE)
            }
        }
    }
}
