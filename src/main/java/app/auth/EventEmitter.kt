/*
 * Suspend block that emits one given auth event to the view model's events flow and ignores the
 * scope.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope

class EventEmitter(private val viewModel: AuthViewModel, private val event: AuthEvent) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.events.emit(event)
  }
}
