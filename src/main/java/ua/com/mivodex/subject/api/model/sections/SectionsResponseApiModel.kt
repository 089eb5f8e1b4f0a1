/*
 * Parcelable response wrapper that holds the list of sections.
 */
package ua.com.mivodex.subject.api.model.sections

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionsResponseApiModel(
    val sections: List<SectionApiModel>,
) : Parcelable
