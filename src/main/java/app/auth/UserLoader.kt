/*
 * Loads the user through UserRepository with AuthResultHandler kind 0 as the success callback,
 * then hides loading once getUser returns.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import ua.com.mivodex.repository.UserRepository

class UserLoader(private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    UserRepository.getUser(AuthResultHandler(viewModel, 0))

    viewModel.hideLoading()
  }
}
