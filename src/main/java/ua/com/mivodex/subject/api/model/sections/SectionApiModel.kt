/*
 * Parcelable model of one section. The JSON key questions_count maps to questionCount through the
 * aliased SerializedName annotation.
 */
package ua.com.mivodex.subject.api.model.sections

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

@Parcelize
data class SectionApiModel(
    val uid: String,
    val title: String,
    val sort: Int,
    val original: String?,
    val type: SectionType,
    val subtitle: String?,
    @b_2("questions_count")
    val questionCount: Int,
) : Parcelable
