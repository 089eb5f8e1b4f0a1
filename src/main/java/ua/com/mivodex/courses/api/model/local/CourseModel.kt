/*
 * Holds one course as a parcelable value, with its subject, status, dates, teacher, modules,
 * product and optional order and promo.
 */
package ua.com.mivodex.courses.api.model.local

import android.os.Parcelable
import app.parcel2.ProgressStatus
import kotlinx.parcelize.Parcelize
import ua.com.mivodex.courses.api.model.CourseOrderStatus
import ua.com.mivodex.subject.api.Subject

@Parcelize
data class CourseModel(
    val uid: String,
    val sort: Int,
    val subject: Subject,
    val status: ProgressStatus,
    val name: String,
    val description: String,
    val startDate: Long,
    val endDate: Long,
    val chatLink: String?,
    val teacher: CourseTeacherModel,
    val modules: List<ModuleModel>,
    val product: CourseProductModel,
    val orderModel: CourseOrderModel?,
    val promo: CoursePromoModel?
) : Parcelable {

    /**
     * True only when an order exists and its status is FINISHED; a null order gives false.
     */
    val bought: Boolean
        get() = orderModel?.status == CourseOrderStatus.FINISHED

    /**
     * Uses the order's signedForDemo, which is true for a CREATED status; no order gives false.
     */
    val signedForDemo: Boolean
        get() = orderModel != null && orderModel.signedForDemo

    companion object
}
