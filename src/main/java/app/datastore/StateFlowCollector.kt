package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

/**
 * Emits the data store's values, asking for a read first when no data is loaded yet.
 */
class StateFlowCollector(val store: DataStoreImpl<Any?>) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val currentState = store.stateFlow.value
        // No read is requested when data is already loaded.
        if (currentState !is DataState) {
            // The seen state goes with the request so a stale read-error retry can be told apart.
            store.actor.offer(ReadMessage(currentState))
        }
        // The same state object is skipped, so collectors wait for the read's result instead.
        FlowCollectWrapper(store.stateFlow.dropWhile(StateChangeMatcher(currentState))).collect(collector)
    }
}
