/*
 * Wraps one UserModel under the property user so the whole result can be parcelled.
 */
package ua.com.mivodex.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserModelResponse(
    val user: UserModel,
) : Parcelable
