package app.ralsavia

import ua.com.mivodex.repository.base.Repository

/** Hands a failed theory cards session request to the view model's default error processing. */
class ProcessTheoryErrorHandler(private val viewModel: CardsSessionViewModel) :
    (Repository.Resource.MivoDexError) -> Unit {

    override fun invoke(error: Repository.Resource.MivoDexError) {
        // Error branch of processResult in StartTheorySessionAction.
        viewModel.processError(error)
    }
}
