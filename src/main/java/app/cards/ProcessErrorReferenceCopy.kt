/*
 * Adapts a repository error callback so that each error goes to the view model's processError,
 * with DismissLambda always passed as the second argument.
 */
package app.cards

import ua.com.mivodex.repository.base.Repository
import app.survey.DismissLambda

internal
class ProcessErrorReferenceCopy(private val viewModel: FeedbackViewModel) :
    (Repository.Resource.MivoDexError) -> Unit {
    override fun invoke(error: Repository.Resource.MivoDexError): Unit =
        viewModel.processError(error, DismissLambda)
}
