/*
 * Generic envelope pairing a payload of type T with a Boolean result flag; out makes T covariant.
 */
package ua.com.mivodex.models.response

data class BaseResponse<out T>(
    val data: T,
    val result: Boolean,
)
