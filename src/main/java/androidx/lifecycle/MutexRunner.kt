/*
 * Runs the block in a fresh child scope while holding the mutex, so runs that share one mutex
 * never overlap.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

internal class MutexRunner(
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit
) {

    public suspend fun run(scope: CoroutineScope) {
        mutex.lock()
        try {
            coroutineScope {
                ScopedBlock(block).run(this)
            }
        } finally {
            // Unlocking in finally frees the mutex even when the block throws or is cancelled.
            mutex.unlock()
        }
    }

}
