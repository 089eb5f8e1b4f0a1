/*
 * Emits the held PurchaseResult into resultChannel, which CollectorLauncher collects with STARTED.
 */
package app.events

import flows.emitCollected

class ThemeFlowSaver(private val viewModel: MainViewModel, private val theme: PurchaseResult) {
    suspend fun save() {
        viewModel.resultChannel.emitCollected(theme)
    }
}
