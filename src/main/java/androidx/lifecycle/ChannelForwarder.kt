/*
 * Collects every value of the flow into a UiStateCollector over the channel with kind 1,
 * suspending until the flow completes.
 */
package androidx.lifecycle

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import app.datastore.UiStateCollector

internal class ChannelForwarder(
    private val flow: Flow<*>,
    private val channel: ProducerScope<Any?>
) {
    public suspend fun forward() {
        flow.collect(UiStateCollector(channel, 1))
    }
}
