/*
 * A parcelable section with uid and title plus optional subtitle and original.
 */
package ua.com.mivodex.courses.api.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoursesSectionModel(
    val uid: String,
    val title: String,
    val subtitle: String?,
    val original: String?
) : Parcelable
