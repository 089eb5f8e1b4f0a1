/*
 * Wraps a view model as an error callback that shows an error dialog, with DismissLambda as its
 * dismiss action.
 */
package app.profile.stats

import app.survey.DismissLambda
import ua.com.mivodex.repository.base.Repository

class ProcessErrorRef(
    private val viewModel: ProfileViewModel,
) : (Repository.Resource.MivoDexError) -> Unit {
    override fun invoke(error: Repository.Resource.MivoDexError) {
        viewModel.showErrorDialog(error, DismissLambda)
    }
}
