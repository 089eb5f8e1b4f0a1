package app.ralsavia

import ua.com.mivodex.repository.base.Repository

/** Hands a failed cards session request to the view model's default error processing. */
class ProcessErrorHandler(private val viewModel: CardsSessionViewModel) :
    (Repository.Resource.MivoDexError) -> Unit {

    override fun invoke(error: Repository.Resource.MivoDexError) {
        // Error branch of processResult in StartCardsSessionAction.
        viewModel.processError(error)
    }
}
