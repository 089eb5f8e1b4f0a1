/*
 * Collects the billing product details state into EventCollector index 0, or returns at once when
 * billingInteractor is null.
 */
package app.events

class ContentCollector(private val viewModel: MainViewModel) {
    suspend fun collectContent() {
        val themeFlow = viewModel.billingInteractor ?: return
        themeFlow.productDetailsState.collect(EventCollector(viewModel, 0))
    }
}
