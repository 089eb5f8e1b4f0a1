package app.state

import app.survey.emitEvent

/**
 * Suspending, so callers must already run inside a coroutine.
 */
private suspend fun DemoFormSink.emitState(state: DemoFormState) {
    emitEvent(events, state)
}
