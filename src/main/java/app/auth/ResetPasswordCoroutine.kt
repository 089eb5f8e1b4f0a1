/*
 * Requests a password reset; success launches the recovery block in lifecycleScope, and failure
 * shows an error dialog.
 */
package app.auth

import app.survey.DismissLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.mivodex.repository.UserRepository

suspend fun resetPasswordCoroutine(lifecycleScope: CoroutineScope, email: String, controller: AuthViewModel): Unit {
    val response = UserRepository.resetPassword(email)
    response.processResult(onError = { controller.showErrorDialog(it, DismissLambda) }) {
        lifecycleScope.launch(block = passwordRecoverCoroutine(controller))
    }
    // Reached after processResult on either path, so loading is hidden for both outcomes.
    controller.hideLoading()
}
