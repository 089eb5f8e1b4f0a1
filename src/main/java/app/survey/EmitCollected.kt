package app.survey

import kotlinx.coroutines.flow.FlowCollector

/** Emits a value into a view model's event flow (a flow that is no collector receives nothing). */
suspend fun emitCollected(flow: Any, value: Any?) {
    @Suppress("UNCHECKED_CAST")
    (flow as? FlowCollector<Any?>)?.emit(value)
}
