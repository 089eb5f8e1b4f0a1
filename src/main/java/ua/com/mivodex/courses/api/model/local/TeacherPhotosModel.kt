/*
 * Parcelable pair of optional teacher image strings: preview and avatar.
 */
package ua.com.mivodex.courses.api.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeacherPhotosModel(
    val preview: String?,
    val avatar: String?,
) : Parcelable {
    companion object
}
