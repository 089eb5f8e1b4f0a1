/*
 * Immutable theory item belonging to a lesson, parcelable so it can pass between Android
 * components.
 */
package ua.com.mivodex.courses.api.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.mivodex.theory.api.model.TheoryType

@Parcelize
data class CoursesTheoryModel(
    val uid: String,
    val title: String,
    val subtitle: String?,
    val type: TheoryType,
    val file: String?,
) : Parcelable
