/*
 * Error handler for repository calls: it hides the loading state first, then shows an error dialog
 * whose action is ignored.
 */
package app.survey

import ua.com.mivodex.repository.base.Repository

class ErrorLambda(private val viewModel: BaseViewModel) : (Repository.Resource.MivoDexError) -> Unit {
    override fun invoke(it: Repository.Resource.MivoDexError) {
        viewModel.hideLoading()
        viewModel.showErrorDialog(it, DismissLambda)
    }
}
