/*
 * Holds one course module from the API with its progress status, sort position, start and end
 * dates and its lessons.
 */
package ua.com.mivodex.courses.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.parcel2.ProgressStatus
import com.google.gson.annotations.SerializedName as WireName

/**
 * The wire keys start_date and end_date are mapped onto the camelCase date properties.
 */
@Parcelize
data class ModuleApiModel(
    val uid: String,
    val status: ProgressStatus,
    val name: String,
    val sort: Int,
    @field:WireName("start_date") val startDate: Long,
    @field:WireName("end_date") val endDate: Long,
    val lessons: List<LessonApiModel>
): Parcelable
