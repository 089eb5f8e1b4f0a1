/*
 * Error callback for repository calls that hides loading first and then shows the error through
 * BaseViewModel.showError.
 */
package app.auth

import app.survey.BaseViewModel
import ua.com.mivodex.repository.base.Repository

class ResourceErrorHandler(private val viewModel: AuthViewModel) : (Repository.Resource.MivoDexError) -> Unit {
  override fun invoke(error: Repository.Resource.MivoDexError) {
    viewModel.hideLoading()
    BaseViewModel.showError(viewModel, error)
  }
}
