/*
 * Passes the owner's progress and the given ScreenState collector to emitCollected when invoked.
 */
package app.survey.state

import app.survey.emitCollected

class CollectFlowUpdates(
    private val owner: ModeSelectionViewModel,
    private val collector: ScreenState,
) {
    suspend fun invoke() {
        observeProgressAndEmit()
    }

    private suspend fun observeProgressAndEmit() {
        emitCollected(owner.progress, collector)
    }
}
