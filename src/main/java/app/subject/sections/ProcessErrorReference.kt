/*
 * Wraps a view model as a callback for repository errors. The callback passes each error, together
 * with DismissLambda, to the view model's processError.
 */
package app.subject.sections

import app.survey.DismissLambda
import ua.com.mivodex.repository.base.Repository

/** Forwards an error to [SectionsViewModel.processError]. */
class ProcessErrorReference(private val viewModel: SectionsViewModel) :
    (Repository.Resource.MivoDexError) -> Unit {

    override operator fun invoke(p: Repository.Resource.MivoDexError) {
        viewModel.processError(p, DismissLambda)
    }
}
