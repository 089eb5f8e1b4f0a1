package app.datastore

/**
 * Handles one message taken from the data store's actor.
 */
class StateUpdateCollector(val store: DataStoreImpl<Any?>) : suspend (DataStoreMessage<Any?>) -> Unit {

    /**
     * Read requests only load data when none is held; updates always go to the store.
     */
    override suspend fun invoke(message: DataStoreMessage<Any?>) {
        if (message is ReadMessage) {
            when (val currentState = store.stateFlow.value) {
                is DataState -> {
                    // Data is already there, nothing to read.
                }
                is ReadErrorState -> if (currentState === message.lastState) {
                    store.readAndInit()
                }
                UninitializedState -> store.readAndInit()
                is FinalState -> throw IllegalStateException("Can't read in final state.")
            }
        } else if (message is UpdateMessage) {
            store.handleUpdate(message)
        }
    }
}
