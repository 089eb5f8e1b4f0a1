/*
 * Describes one course as returned by the API, with nested models for its teacher, modules,
 * product, promotion and order. It is parcelable, so the whole tree can be passed between Android
 * components.
 */
package ua.com.mivodex.courses.api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import app.parcel2.ProgressStatus

import ua.com.mivodex.subject.api.Subject

import com.google.gson.annotations.SerializedName as WireName

@Parcelize
data class CourseApiModel(
    val uid: String,
    @field:WireName("subject_code") val subject: Subject,
    val status: ProgressStatus,
    val sort: Int,
    @field:WireName("json_attributes") val additionalParams: CourseAdditionalParametersApiModel,
    val name: String,
    val description: String,
    val promotion: CoursePromoApiModel?,
    @field:WireName("start_date") val startDate: Long,
    @field:WireName("end_date") val endDate: Long,
    val teacher: CourseTeacherApiModel,
    val modules: List<ModuleApiModel>,
    val product: CourseProductApiModel,
    val order: CourseOrderApiModel?,
) : Parcelable
