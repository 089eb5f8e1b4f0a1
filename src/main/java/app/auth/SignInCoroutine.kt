/*
 * Signs in, routing success to AuthResultHandler with argument 2 and errors to SignInErrorHandler.
 */
package app.auth

import ua.com.mivodex.repository.UserRepository

suspend fun signInCoroutine(email: String, password: String, controller: AuthViewModel): Unit {
    val response = UserRepository.userSingIn(email, password)
    response.processResult(AuthResultHandler(controller, 2), SignInErrorHandler(controller))
}
