package app.auth

import ua.com.mivodex.repository.UserRepository

class GoogleAuthorizeCoroutine(
  private val idToken: String,
  private val accessToken: String,
  private val viewModel: AuthViewModel,
) {
  suspend operator fun invoke() {
    // Loading is shown before the request; success goes to handler kind 1, errors hide loading.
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
