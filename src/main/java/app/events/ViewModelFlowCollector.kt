/*
 * Collects the billing interactor's purchaseState into StateCollector kind 2, doing nothing
 * without an interactor.
 */
package app.events

import app.cards.StateCollector

internal class ViewModelFlowCollector(
    private val viewModel: MainViewModel
) {
    suspend fun collect() {
        viewModel.billingInteractor?.purchaseState
            ?.collect(StateCollector(viewModel, 2))
    }
}
