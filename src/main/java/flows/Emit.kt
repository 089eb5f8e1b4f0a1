/*
 * Both functions only call emit on the collector; the second takes the collector as a plain
 * argument.
 */
package flows

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<T>.emitCollected(value: T) = emit(value)

@JvmName("emitCollectedTo")
suspend fun <T> emitCollected(flow: FlowCollector<T>, value: T) = flow.emit(value)
