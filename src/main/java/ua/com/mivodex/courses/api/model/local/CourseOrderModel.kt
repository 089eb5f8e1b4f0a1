/*
 * Pairs an order id with its status and derives the purchase and demo-signup flags from that
 * status.
 */
package ua.com.mivodex.courses.api.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.mivodex.courses.api.model.CourseOrderStatus

@Parcelize
data class CourseOrderModel(
    val id: Int,
    val status: CourseOrderStatus
) : Parcelable {

    val bought: Boolean
        get() = status == CourseOrderStatus.FINISHED
    val signedForDemo: Boolean
        get() = status == CourseOrderStatus.CREATED
}
