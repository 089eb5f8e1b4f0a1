/*
 * Passes the owner's events and the ProgressFinal singleton to emitCollected when invoked.
 */
package app.survey.state

import app.survey.emitCollected

class ObserveSubjectFlow(private val owner: ModeSelectionViewModel) {
    suspend fun invoke() {
        observeProgressAndEmit()
    }

    private suspend fun observeProgressAndEmit() {
        emitCollected(owner.events, ProgressFinal.INSTANCE)
    }
}
