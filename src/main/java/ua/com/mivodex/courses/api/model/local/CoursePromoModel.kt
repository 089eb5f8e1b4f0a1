/*
 * Holds a course's optional promo video and texts; each field may be null.
 */
package ua.com.mivodex.courses.api.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoursePromoModel(
    val video: String?,
    val bottomText: String?,
    val centerText: String?
) : Parcelable
