/*
 * Holds a teacher's preview and avatar images, and either may be null.
 */
package ua.com.mivodex.courses.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeacherPhotosApiModel(
    val preview: String?,
    val avatar: String?
): Parcelable
