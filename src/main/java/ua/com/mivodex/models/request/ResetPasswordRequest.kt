/*
 * Request body whose only field is the email for a password reset.
 */
package ua.com.mivodex.models.request

data class ResetPasswordRequest(
    val email: String
)
