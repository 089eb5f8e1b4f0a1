/*
 * Forwards a flow into a producer channel only while the lifecycle is at least the given state,
 * restarting collection each time it gets back there.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

public class ChannelCollector(private val lifecycle: Lifecycle,
                              private val state: Lifecycle.State, private val flow: Flow<*>, private val channel: ProducerScope<Any?>) {
   public suspend fun collect(scope: CoroutineScope) {
        lifecycle.repeatOnLifecycle(state) {
            ChannelForwarder(flow, channel).forward()
        }
        // repeatOnLifecycle returns only once the lifecycle is destroyed, so the channel is then
        // closed without a cause.
        channel.close(null)
    }
}
