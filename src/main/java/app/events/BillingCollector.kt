/*
 * Collects the billing helper's appearanceFlow into EventCollector kind 1, doing nothing when no
 * helper is set.
 */
package app.events

internal class BillingCollector(
    private val viewModel: MainViewModel
) {
    suspend fun collect() {
        viewModel.billingHelper?.appearanceFlow
            ?.collect(EventCollector(viewModel, 1))
    }
}
