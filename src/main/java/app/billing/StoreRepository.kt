package app.billing

import ua.com.mivodex.billing.models.StoreItemsResponse
import ua.com.mivodex.repository.base.Repository

/** The store's items, from the server. */
object StoreRepository : Repository() {
    suspend fun getStoreItems(): Resource<StoreItemsResponse> = makeNetworkRequest { getStoreItems() }
}
