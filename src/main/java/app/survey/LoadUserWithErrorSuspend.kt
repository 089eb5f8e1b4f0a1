/*
 * Fetches the user; results go to a MultiActionLambda and errors to an ErrorLambda, which hides
 * loading before showing the dialog.
 */
package app.survey

import app.datastore.MultiActionLambda
import kotlinx.coroutines.CoroutineScope
import ua.com.mivodex.models.response.UserModel
import ua.com.mivodex.repository.UserRepository

suspend fun loadUserWithErrorSuspend(receiver: CoroutineScope, viewModel: BaseViewModel, onSuccess: (UserModel) -> Unit) {
    UserRepository.getUser(MultiActionLambda(receiver, viewModel, onSuccess), ErrorLambda(viewModel))
}
