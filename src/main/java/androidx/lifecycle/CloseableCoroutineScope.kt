package androidx.lifecycle

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * A [CoroutineScope] that cancels its [coroutineContext] when closed.
 */
internal class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext
) : Closeable, CoroutineScope {

    override fun close() {
        // Cancels the context's Job and every coroutine launched in this scope. Does nothing if
        // the context has no Job.
        coroutineContext.cancel()
    }
}
