/*
 * Sign-up request body: name, email and password, all non-null strings.
 */
package ua.com.mivodex.models.request

data class SignUpRequest(
    val name: String,
    val email: String,
    val password: String
)
