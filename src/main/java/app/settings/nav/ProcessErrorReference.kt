/*
 * Error callback for a repository result: shows the error in a dialog through the view model, with
 * DismissLambda as its dismiss action.
 */
package app.settings.nav

import app.survey.DismissLambda
import ua.com.mivodex.repository.base.Repository

class ProcessErrorReference(
    private val viewModel: SettingsEvents,
) : (Repository.Resource.MivoDexError) -> Unit {
    override fun invoke(e: Repository.Resource.MivoDexError) {
        viewModel.showErrorDialog(e, DismissLambda)
    }
}
