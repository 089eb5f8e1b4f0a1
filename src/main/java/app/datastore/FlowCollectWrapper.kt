@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Flows sharing one class; [id] selects how [source] is collected.
 */
class FlowCollectWrapper private constructor(
    val id: Int,
    val source: Any
) : Flow<Any?> {

    /**
     * Id 0 turns each upstream state into its value or its exception.
     */
    constructor(upstream: Flow<DataStoreState<Any?>>) : this(0, upstream)

    constructor(block: StateFlowCollector) : this(1, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (id) {
            // Maps every upstream state to its value.
            0 -> (source as Flow<*>).collect(UiStateCollector(collector, 0))
            // Runs the block with a collector bound to the current context.
            else -> {
                // SafeCollector makes emits outside the collecting coroutine's context throw
                // instead of emitting from the wrong context.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (source as suspend (FlowCollector<Any?>) -> Unit).invoke(safeCollector)
                } finally {
                    // Runs even when the block throws or is cancelled, releasing the intercepted
                    // continuation.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
