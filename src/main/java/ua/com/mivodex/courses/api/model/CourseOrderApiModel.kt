/*
 * Links a course to an order by numeric id, together with that order's status.
 */
package ua.com.mivodex.courses.api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseOrderApiModel(
    val id: Int,
    val status: CourseOrderStatus,
) : Parcelable
