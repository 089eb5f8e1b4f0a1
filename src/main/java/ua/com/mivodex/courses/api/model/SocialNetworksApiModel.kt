/*
 * Holds links for four social networks, and any of them may be null.
 */
package ua.com.mivodex.courses.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialNetworksApiModel(
    val tiktok: String?,
    val telegram: String?,
    val instagram: String?,
    val youtube: String?
): Parcelable
