/*
 * Error callback for sign-up results, matching the sign-in handler: it hides loading, then shows
 * the error dialog dismissed through DismissLambda.
 */
package app.auth

import app.survey.DismissLambda
import ua.com.mivodex.repository.base.Repository

class SignUpErrorHandler(private val controller: AuthViewModel) : (Repository.Resource.MivoDexError) -> Unit {
    override fun invoke(error: Repository.Resource.MivoDexError): kotlin.Unit {
        controller.hideLoading()
        controller.showErrorDialog(error, DismissLambda)
    }
}
