/*
 * Starts collection of the reset-password fragment's events in a new coroutine on the given scope
 * and returns without waiting for it.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.mivodex.ui.screens.auth.ResetPasswordFragment

class ResetPasswordLauncher(private val fragment: ResetPasswordFragment) {
  suspend operator fun invoke(scope: CoroutineScope) {
    scope.launch {
      ResetPasswordStateCollector(fragment).invoke()
    }
  }
}
