/*
 * Error callback that shows a repository error through BaseViewModel.showError. Unlike
 * ResourceErrorHandler, it leaves the loading state as it is.
 */
package app.auth

import app.survey.BaseViewModel
import ua.com.mivodex.repository.base.Repository

class ProcessErrorReference(private val viewModel: AuthViewModel) : (Repository.Resource.MivoDexError) -> Unit {
  override fun invoke(error: Repository.Resource.MivoDexError) {
    BaseViewModel.showError(viewModel, error)
  }
}
