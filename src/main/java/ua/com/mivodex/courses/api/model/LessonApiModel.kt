/*
 * Holds one lesson as the API sends it. It carries the lecture, theory items and homework
 * sections, and it can be passed between Android components as a Parcelable.
 */
package ua.com.mivodex.courses.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as WireName
import ua.com.mivodex.subject.api.model.sections.SectionApiModel
import ua.com.mivodex.theory.api.model.TheoryListApiItem

@Parcelize
data class LessonApiModel(
    val uid: String,
    val number: Int,
    val name: String,
    val description: String,
    val lecture: LectureApiModel,
    val date: Long,
    val theory: List<TheoryListApiItem>,
    val homework: List<SectionApiModel>,
    @field:WireName("json_attributes") val additionalAttributes: LessonAdditionalAttributesApiModel
) : Parcelable
