/*
 * Parcelable wrapper around a single token string, its implementation generated by Parcelize.
 */
package ua.com.mivodex.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TokenData(
    val token: String,
) : Parcelable
