package app.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Launched on the view model's scope, so callers need not be in a coroutine.
 */
fun EventViewModel.emitState(state: DemoFormSink) {
    viewModelScope.launch { events.emit(state) }
}
