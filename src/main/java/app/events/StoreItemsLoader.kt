/*
 * Fetches the store items and hands the result to StoreItemsResultHandler kind 0.
 */
package app.events

import app.billing.StoreRepository

internal class StoreItemsLoader(
    private val viewModel: MainViewModel
) {
    suspend fun load() {
        StoreRepository.getStoreItems().processResult(StoreItemsResultHandler(viewModel, 0))
    }
}
