package ua.com.mivodex.ui.screens.courses.lesson.adapter

import ua.com.mivodex.courses.api.model.local.CoursesSectionModel
import ua.com.mivodex.courses.api.model.local.CoursesTheoryModel
import ua.com.mivodex.courses.api.model.local.LectureModel

/** What a tap on a lesson's activity card opens: its theory, its practice section, its lecture, or nothing. */
sealed class LessonClickExtra

/** A card that carries only its card-section key opens nothing. */
data class LessonClickNone(val key: String) : LessonClickExtra()

data class LessonClickSection(val section: CoursesSectionModel) : LessonClickExtra()

data class LessonClickTheory(val theory: CoursesTheoryModel) : LessonClickExtra()

data class LectureTarget(val lecture: LectureModel) : LessonClickExtra()
