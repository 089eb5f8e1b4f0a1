package app.datastore

/**
 * Skips the state that was current when collecting started, unless it holds data or is final.
 */
class StateChangeMatcher(val initialState: DataStoreState<Any?>) : suspend (DataStoreState<Any?>) -> Boolean {

    /**
     * True drops the state; identity comparison skips only that exact starting object.
     */
    override suspend fun invoke(state: DataStoreState<Any?>): Boolean {
        return initialState !is DataState && initialState !is FinalState && state === initialState
    }
}
