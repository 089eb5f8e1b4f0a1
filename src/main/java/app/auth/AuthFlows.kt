package app.auth

import kotlinx.coroutines.flow.filter

/** The sign-in success that AuthFragment leaves the screen on, taken from [AuthViewModel.events]. */
val AuthViewModel.authSuccess get() = events.filter { it == AuthSuccessful.INSTANCE }

/** The reset success that ResetPasswordFragment pops on. */
val AuthViewModel.resetSuccess get() = events.filter { it == PasswordResetSuccessful.INSTANCE }

/** Asks the server to reset the password of [email]; the reply hides the loading. */
suspend fun AuthViewModel.resetPassword(email: String) = resetPasswordCoroutine(scope, email, this)
