/*
 * Calls the stored suspending block with the given scope as its receiver.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

internal class ScopedBlock(
    private val block: suspend CoroutineScope.() -> Unit
) {
    public suspend fun run(scope: CoroutineScope) {
        block(scope)
    }
}
