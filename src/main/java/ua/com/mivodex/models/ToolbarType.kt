package ua.com.mivodex.models

import ua.com.mivodex.subject.api.Subject

/**
 * What the main activity's toolbar shows for the current screen; each fragment names its own.
 */
sealed class ToolbarType {
    object NoToolbar : ToolbarType()
    object Main : ToolbarType()
    object Courses : ToolbarType()
    object Community : ToolbarType()
    object ProfileToolbar : ToolbarType()
    object Settings : ToolbarType()
    object SubjectByYearToolbar : ToolbarType()
    object TeacherExplanationContent : ToolbarType()
    object Cards : ToolbarType()
    object CardsInfo : ToolbarType()
    object Results : ToolbarType()
    object ExplanationDetails : ToolbarType()
    object FullLengthText : ToolbarType()
    object TeachersDetails : ToolbarType()
    object TestInfoToolbar : ToolbarType()

    /** A test; the timer title shows currentTimeMillis, none when negative. */
    data class Test(val currentTimeMillis: Long) : ToolbarType()
    data class SubjectDetail(val subjectNameResId: Int) : ToolbarType()
    data class TheoryContent(val theoryTitle: String?) : ToolbarType()
    data class TheoryList(val theoryTitle: String?) : ToolbarType()
    data class CourseDetails(val subject: Subject) : ToolbarType()
    data class CourseLesson(val subject: Subject) : ToolbarType()
}
