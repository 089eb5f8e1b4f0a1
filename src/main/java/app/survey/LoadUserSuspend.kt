package app.survey

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import ua.com.mivodex.models.response.UserModel
import ua.com.mivodex.repository.UserRepository

/**
 * On success the user goes to onSuccess on the main dispatcher of the receiver scope. Errors go to
 * processError.
 */
suspend fun loadUserSuspend(receiver: CoroutineScope, viewModel: BaseViewModel, onSuccess: (UserModel) -> Unit) {
    UserRepository.getUser({ model: UserModel -> receiver.launch(Dispatchers.Main) { onSuccess(model) } }, ProcessErrorReference(viewModel))
}
