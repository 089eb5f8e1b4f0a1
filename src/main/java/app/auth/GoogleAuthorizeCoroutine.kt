/*
 * Suspend block that shows loading and then sends the Google ID and access tokens to
 * UserRepository. Success goes to AuthResultHandler kind 1, and errors go to ResourceErrorHandler,
 * which hides loading.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import ua.com.mivodex.repository.UserRepository

class GoogleAuthorizeCoroutine(
  private val idToken: String,
  private val accessToken: String,
  private val viewModel: AuthViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.showLoading()

    UserRepository.authorizeWithGoogle(
      idToken,
      accessToken,
    ).processResult(
      AuthResultHandler(viewModel, 1),
      ResourceErrorHandler(viewModel),
    )
  }
}
