/*
 * Parcelable set of per-network strings, each nullable.
 */
package ua.com.mivodex.courses.api.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialNetworksModel(
    val tiktok: String?,
    val telegram: String?,
    val instagram: String?,
    val youtube: String?,
) : Parcelable {
    /**
     * The empty companion object gives extension functions a receiver.
     */
    companion object
}
