/*
 * Carries a course's store item, price with optional discount price and percent, currency and
 * benefit lines.
 */
package ua.com.mivodex.courses.api.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseProductModel(
    val storeItemId: String,
    val type: String,
    val price: Int,
    val discountPrice: Int?,
    val discountPercent: Int?,
    val currency: String,
    val benefits: List<String>
) : Parcelable {

    companion object
}
