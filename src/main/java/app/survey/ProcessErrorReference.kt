/*
 * Error handler that shows an error dialog with an ignored action but, unlike ErrorLambda, leaves
 * the loading state unchanged.
 */
package app.survey

import ua.com.mivodex.repository.base.Repository

class ProcessErrorReference(private val receiver: BaseViewModel) : (Repository.Resource.MivoDexError) -> Unit {
    override fun invoke(p1: Repository.Resource.MivoDexError) {
        receiver.showErrorDialog(p1, DismissLambda)
    }
}
