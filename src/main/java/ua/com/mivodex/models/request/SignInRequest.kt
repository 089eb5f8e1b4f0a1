/*
 * Sign-in request body: the email and the password, both non-null.
 */
package ua.com.mivodex.models.request

data class SignInRequest(
    val email: String,
    val password: String
)
