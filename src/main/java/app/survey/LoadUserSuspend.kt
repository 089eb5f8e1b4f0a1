package app.survey

import app.callbacks.DispatchLambda
import kotlinx.coroutines.CoroutineScope
import ua.com.mivodex.models.response.UserModel
import ua.com.mivodex.repository.UserRepository

/**
 * On success the user goes through DispatchLambda on the receiver scope. Errors go to
 * processError.
 */
suspend fun loadUserSuspend(receiver: CoroutineScope, viewModel: BaseViewModel, onSuccess: (UserModel) -> Unit) {
    UserRepository.getUser(DispatchLambda(7, receiver, onSuccess), ProcessErrorReference(viewModel))
}
