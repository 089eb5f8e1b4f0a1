/*
 * Immutable module record grouping its lessons with a progress status and start and end
 * timestamps.
 */
package ua.com.mivodex.courses.api.model.local

import android.os.Parcelable
import app.parcel2.ProgressStatus
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as WireName

/**
 * The aliased Gson SerializedName maps the snake_case start_date and end_date JSON keys onto these
 * Long fields.
 */
@Parcelize
data class ModuleModel(
    val uid: String,
    val status: ProgressStatus,
    val name: String,
    val sort: Int,
    @field:WireName("start_date") val startDate: Long,
    @field:WireName("end_date") val endDate: Long,
    val lessons: List<LessonModel>,
) : Parcelable
