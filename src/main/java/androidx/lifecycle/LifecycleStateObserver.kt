/*
 * Turns lifecycle events into the start, cancellation and end of a block: the start event launches
 * it, the stop event cancels it, and destroy resumes a waiting continuation.
 */
package androidx.lifecycle

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class LifecycleStateObserver(
    private val startEvent: Lifecycle.Event,
    private val launchedJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val stopEvent: Lifecycle.Event,
    private val continuation: CancellableContinuation<Unit>,
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            // The job goes into the shared ref so a later stop event can cancel it, and the mutex
            // makes a relaunch wait until the previous run has fully finished.
            launchedJob.element = scope.launch { MutexRunner(mutex, block).run(this) }
            // Returning here keeps a start event from also matching the stop or destroy checks.
            return
        }
        if (event == stopEvent) {
            launchedJob.element?.cancel()
            launchedJob.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Resuming lets the suspended caller continue once the owner is destroyed.
            continuation.resume(Unit)
        }
    }
}
