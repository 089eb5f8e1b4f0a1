/*
 * Immutable lesson record that nests homework sections, theory items and lectures; Parcelize
 * writes the whole tree, so every nested type must be supported by Parcelize.
 */
package ua.com.mivodex.courses.api.model.local

import android.os.Parcelable
import course.access.AccessStatus
import kotlinx.parcelize.Parcelize
import ua.com.mivodex.subject.api.Subject

@Parcelize
data class LessonModel(
    val uid: String,
    val name: String,
    val number: Int,
    val description: String,
    val subject: Subject,
    val homework: List<CoursesSectionModel>,
    val theory: List<CoursesTheoryModel>,
    val lectures: List<LectureModel>,
    val status: AccessStatus,
) : Parcelable
