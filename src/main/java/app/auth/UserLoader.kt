package app.auth

import ua.com.mivodex.repository.UserRepository

class UserLoader(private val viewModel: AuthViewModel) {
  suspend operator fun invoke() {
    UserRepository.getUser(AuthResultHandler(viewModel, 0))

    // Loading is hidden after getUser returns.
    viewModel.hideLoading()
  }
}
