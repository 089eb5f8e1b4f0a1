/*
 * Deletes the account through the repository, hands the result to an error handler and a null-data
 * handler, then hides the loading indicator.
 */
package app.settings.nav

import app.datastore.MultiLambda
import ua.com.mivodex.repository.UserRepository

class DeleteAccountCoroutine(
    private val viewModel: SettingsEvents,
) {
    suspend fun run() {
        val result = UserRepository.deleteUserAccount()
        result.processResult(onError = ProcessErrorReference(viewModel), onNullAsDataResult = MultiLambda(viewModel, 13))
        // Runs after either outcome, ending the loading that DeleteAccountDialogHandler showed
        // before launching this.
        viewModel.hideLoading()
    }
}
