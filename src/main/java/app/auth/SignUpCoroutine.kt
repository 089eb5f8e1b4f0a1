/*
 * Signs up, routing success to AuthResultHandler with argument 3 and errors to SignUpErrorHandler;
 * a null email throws.
 */
package app.auth

import ua.com.mivodex.repository.UserRepository

suspend fun signUpCoroutine(email: String?, password: String, name: String, controller: AuthViewModel): Unit {
    val response = UserRepository.userSignUp(email!!, password, name)
    response.processResult(AuthResultHandler(controller, 3), SignUpErrorHandler(controller))
}
